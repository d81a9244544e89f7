package di;

import interactor.ChatInteractor;
import interactor.DialogInteractor;
import app.user.EventInteractor;
import app.user.MeInteractor;
import app.user.NotificationsInteractor;
import app.user.PaymentInteractor;
import app.user.RouteInteractor;
import app.user.SearchInteractor;
import interactor.UserInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import payment.CardsRepository;
import repository.ChatRepository;
import repository.DialogRepository;
import repository.EventRepository;
import repository.MeRepository;
import payment.NotificationSender;
import payment.PlacesSearchRepository;
import payment.UserProfileStore;

import app.social.CardListViewModel;
import app.social.ChatViewModel;
import app.social.DialogViewModel;
import app.social.EventViewModel;
import app.social.EventsViewModel;
import viewmodel.HistoryViewModel;
import app.social.LikedByViewModel;
import app.social.MainViewModel;
import app.social.MainViewModel2;
import app.social.NotificationFlagsViewModel;
import app.social.NotificationsViewModel;
import app.social.NotificationsViewModel3;
import app.social.ProfileViewModel;
import app.social.ProfileViewModel2;
import app.social.ProfileViewModel3;
import viewmodel.RouteViewModel;
import app.social.SearchViewModel;
import app.social.SearchViewModel2;
import app.social.SearchViewModel3;
import app.social.SearchViewModel5;
import app.social.UserListViewModel;
import app.social.UserListViewModel2;
import viewmodel.UserProfileEditViewModel;
import viewmodel.UserProfileRemoteViewModel;
import app.social.UserProfileViewModel;
import app.social.UserSettingsViewModel;
import app.social.UserStoryViewModel;
import app.social.UserViewModel;
import app.social.UserViewModel2;
import app.social.UsersViewModel;
import app.social.UsersViewModel2;
import app.social.UsersViewModel3;

/**
 * Module body for repositories, interactors and view models. invoke registers eighteen qualified
 * entries, then thirty-two unqualified view-model entries, all on the module it receives.
 */
public final class RepositoryModule extends Lambda implements Function1 {
    /**
     * The single shared instance that AppModules passes to g1_2.u. The class keeps no state, so
     * one instance serves every call.
     */
    public static final RepositoryModule instance = new RepositoryModule();

    public RepositoryModule() {
        // Arity 1 matches Function1, whose one argument is the module being filled.
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object receiver) {
        // The receiver must be a qk.a_2. Any other object makes this cast throw ClassCastException
        // before anything is registered.
        qk.a_2 module = (qk.a_2) receiver;
        // Each qualified entry is keyed by its class together with its qualifier string, so a
        // lookup must supply both exactly. The string need not match the class name: "SearchRepo"
        // binds PlacesSearchRepository and "UserRepo" binds UserProfileStore.
        sk.b_2 searchRepoQualifier = new sk.b_2("SearchRepo");
        SearchRepoDefinition factory = SearchRepoDefinition.instance;
        // Read once and shared by every entry in this module, view models included. Changing it
        // here moves all of them together.
        sk.b_2 scopeQualifier = tk.a_2.c;
        // Qualified entries pass 1 as the last mk.a_2 argument and go through unnamed.e_2.e. The
        // view models below pass 2 and go through d.b_2.c. A new entry should follow the path of
        // its group.
        ok.d_2 searchRepoFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(PlacesSearchRepository.class), searchRepoQualifier, factory, 1), module);
        // The built factory is added to module.c only when module.a is true. The same check
        // repeats after every qualified entry in this method.
        if (module.a) {
            module.c.add(searchRepoFactory);
        }
        sk.b_2 userRepoQualifier = new sk.b_2("UserRepo");
        UserRepoDefinition factory2 = UserRepoDefinition.instance;
        ok.d_2 userRepoFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(UserProfileStore.class), userRepoQualifier, factory2, 1), module);
        if (module.a) {
            module.c.add(userRepoFactory);
        }
        // SearchViewModelDefinition resolves o3.a_2 with this exact qualifier. Renaming the string
        // or the class here without changing it there breaks that lookup.
        sk.b_2 searchClientQualifier = new sk.b_2("algoliaSearchClient");
        AlgoliaSearchClientDefinition factory3 = AlgoliaSearchClientDefinition.instance;
        ok.d_2 searchClientFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(o3.a_2.class), searchClientQualifier, factory3, 1), module);
        if (module.a) {
            module.c.add(searchClientFactory);
        }
        sk.b_2 chatRepoQualifier = new sk.b_2("ChatRepo");
        ChatRepoDefinition factory4 = ChatRepoDefinition.instance;
        ok.d_2 chatRepoFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(ChatRepository.class), chatRepoQualifier, factory4, 1), module);
        if (module.a) {
            module.c.add(chatRepoFactory);
        }
        sk.b_2 dialogRepoQualifier = new sk.b_2("DialogRepo");
        DialogRepoDefinition factory5 = DialogRepoDefinition.instance;
        ok.d_2 dialogRepoFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(DialogRepository.class), dialogRepoQualifier, factory5, 1), module);
        if (module.a) {
            module.c.add(dialogRepoFactory);
        }
        sk.b_2 eventRepoQualifier = new sk.b_2("EventRepo");
        EventRepoDefinition factory6 = EventRepoDefinition.instance;
        ok.d_2 eventRepoFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(EventRepository.class), eventRepoQualifier, factory6, 1), module);
        if (module.a) {
            module.c.add(eventRepoFactory);
        }
        // "PaymentRepo" binds CardsRepository and "NotificationsRepo" binds NotificationSender.
        // Callers must ask for these types with these strings, not by names that look alike.
        sk.b_2 paymentRepoQualifier = new sk.b_2("PaymentRepo");
        PaymentRepoDefinition factory7 = PaymentRepoDefinition.instance;
        ok.d_2 paymentRepoFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(CardsRepository.class), paymentRepoQualifier, factory7, 1), module);
        if (module.a) {
            module.c.add(paymentRepoFactory);
        }
        sk.b_2 notificationsRepoQualifier = new sk.b_2("NotificationsRepo");
        NotificationsRepoDefinition factory8 = NotificationsRepoDefinition.instance;
        ok.d_2 notificationsRepoFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(NotificationSender.class), notificationsRepoQualifier, factory8, 1), module);
        if (module.a) {
            module.c.add(notificationsRepoFactory);
        }
        sk.b_2 meRepoQualifier = new sk.b_2("MeRepo");
        MeRepoDefinition factory9 = MeRepoDefinition.instance;
        ok.d_2 meRepoFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(MeRepository.class), meRepoQualifier, factory9, 1), module);
        if (module.a) {
            module.c.add(meRepoFactory);
        }
        // Interactor qualifiers reuse the class name exactly, unlike several repository qualifiers
        // above.
        sk.b_2 searchInteractorQualifier = new sk.b_2("SearchInteractor");
        SearchInteractorDefinition factory10 = SearchInteractorDefinition.instance;
        ok.d_2 searchInteractorFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(SearchInteractor.class), searchInteractorQualifier, factory10, 1), module);
        if (module.a) {
            module.c.add(searchInteractorFactory);
        }
        sk.b_2 userInteractorQualifier = new sk.b_2("UserInteractor");
        UserInteractorDefinition factory11 = UserInteractorDefinition.instance;
        ok.d_2 userInteractorFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(UserInteractor.class), userInteractorQualifier, factory11, 1), module);
        if (module.a) {
            module.c.add(userInteractorFactory);
        }
        sk.b_2 chatInteractorQualifier = new sk.b_2("ChatInteractor");
        ChatInteractorDefinition factory12 = ChatInteractorDefinition.instance;
        ok.d_2 chatInteractorFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(ChatInteractor.class), chatInteractorQualifier, factory12, 1), module);
        if (module.a) {
            module.c.add(chatInteractorFactory);
        }
        sk.b_2 dialogInteractorQualifier = new sk.b_2("DialogInteractor");
        DialogInteractorDefinition factory13 = DialogInteractorDefinition.instance;
        ok.d_2 dialogInteractorFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(DialogInteractor.class), dialogInteractorQualifier, factory13, 1), module);
        if (module.a) {
            module.c.add(dialogInteractorFactory);
        }
        sk.b_2 routeInteractorQualifier = new sk.b_2("RouteInteractor");
        RouteInteractorDefinition factory14 = RouteInteractorDefinition.instance;
        ok.d_2 routeInteractorFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(RouteInteractor.class), routeInteractorQualifier, factory14, 1), module);
        if (module.a) {
            module.c.add(routeInteractorFactory);
        }
        sk.b_2 eventInteractorQualifier = new sk.b_2("EventInteractor");
        EventInteractorDefinition factory15 = EventInteractorDefinition.instance;
        ok.d_2 eventInteractorFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(EventInteractor.class), eventInteractorQualifier, factory15, 1), module);
        if (module.a) {
            module.c.add(eventInteractorFactory);
        }
        sk.b_2 paymentInteractorQualifier = new sk.b_2("PaymentInteractor");
        PaymentInteractorDefinition factory16 = PaymentInteractorDefinition.instance;
        ok.d_2 paymentInteractorFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(PaymentInteractor.class), paymentInteractorQualifier, factory16, 1), module);
        if (module.a) {
            module.c.add(paymentInteractorFactory);
        }
        sk.b_2 notificationsInteractorQualifier = new sk.b_2("NotificationsInteractor");
        NotificationsInteractorDefinition factory17 = NotificationsInteractorDefinition.instance;
        ok.d_2 notificationsInteractorFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(NotificationsInteractor.class), notificationsInteractorQualifier, factory17, 1), module);
        if (module.a) {
            module.c.add(notificationsInteractorFactory);
        }
        sk.b_2 meInteractorQualifier = new sk.b_2("MeInteractor");
        MeInteractorDefinition factory18 = MeInteractorDefinition.instance;
        ok.d_2 meInteractorFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(MeInteractor.class), meInteractorQualifier, factory18, 1), module);
        if (module.a) {
            module.c.add(meInteractorFactory);
        }
        // view models are registered without a qualifier
        MainViewModelDefinition factory19 = MainViewModelDefinition.instance;
        // Every view-model class appears only once in this list, so the class alone identifies
        // each entry. A second entry for the same class would leave two entries with the same
        // class and the same null qualifier.
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, factory19, 2), module);
        ChatViewModelDefinition factory20 = ChatViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(ChatViewModel.class), null, factory20, 2), module);
        ProfileViewModelDefinition factory21 = ProfileViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, factory21, 2), module);
        UserProfileEditViewModelDefinition factory22 = UserProfileEditViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(UserProfileEditViewModel.class), null, factory22, 2), module);
        RouteViewModelDefinition factory23 = RouteViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(RouteViewModel.class), null, factory23, 2), module);
        DialogViewModelDefinition factory24 = DialogViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(DialogViewModel.class), null, factory24, 2), module);
        UserListViewModelDefinition factory25 = UserListViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(UserListViewModel.class), null, factory25, 2), module);
        MainViewModel2Definition factory26 = MainViewModel2Definition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(MainViewModel2.class), null, factory26, 2), module);
        EventViewModelDefinition factory27 = EventViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(EventViewModel.class), null, factory27, 2), module);
        UserProfileViewModelDefinition factory28 = UserProfileViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(UserProfileViewModel.class), null, factory28, 2), module);
        ProfileViewModel2Definition factory29 = ProfileViewModel2Definition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel2.class), null, factory29, 2), module);
        EventsViewModelDefinition factory30 = EventsViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(EventsViewModel.class), null, factory30, 2), module);
        UserListViewModel2Definition factory31 = UserListViewModel2Definition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(UserListViewModel2.class), null, factory31, 2), module);
        SearchViewModelDefinition factory32 = SearchViewModelDefinition.instance;
        // SearchViewModelDefinition returns a SearchViewModel3, so this entry is keyed by that
        // class. The key follows the returned type, not the definition's name.
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel3.class), null, factory32, 2), module);
        ViewModelDefinition factory33 = ViewModelDefinition.instance;
        // ViewModelDefinition returns a UserProfileRemoteViewModel, hence this key despite its
        // generic name.
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(UserProfileRemoteViewModel.class), null, factory33, 2), module);
        NotificationsViewModelDefinition factory34 = NotificationsViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(NotificationsViewModel.class), null, factory34, 2), module);
        NotificationsViewModel3Definition factory35 = NotificationsViewModel3Definition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(NotificationsViewModel3.class), null, factory35, 2), module);
        NotificationFlagsViewModelDefinition factory36 = NotificationFlagsViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(NotificationFlagsViewModel.class), null, factory36, 2), module);
        UsersViewModel3Definition factory37 = UsersViewModel3Definition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(UsersViewModel3.class), null, factory37, 2), module);
        CardListViewModelDefinition factory38 = CardListViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(CardListViewModel.class), null, factory38, 2), module);
        LikedByViewModelDefinition factory39 = LikedByViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(LikedByViewModel.class), null, factory39, 2), module);
        UserViewModelDefinition factory40 = UserViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(UserViewModel.class), null, factory40, 2), module);
        UserSettingsViewModelDefinition factory41 = UserSettingsViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(UserSettingsViewModel.class), null, factory41, 2), module);
        UserViewModel2Definition factory42 = UserViewModel2Definition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(UserViewModel2.class), null, factory42, 2), module);
        UserStoryViewModelDefinition factory43 = UserStoryViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(UserStoryViewModel.class), null, factory43, 2), module);
        UsersViewModelDefinition factory44 = UsersViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(UsersViewModel.class), null, factory44, 2), module);
        SearchViewModel2Definition factory45 = SearchViewModel2Definition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel2.class), null, factory45, 2), module);
        SearchViewModel5Definition factory46 = SearchViewModel5Definition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel5.class), null, factory46, 2), module);
        HistoryViewModelDefinition factory47 = HistoryViewModelDefinition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), null, factory47, 2), module);
        ProfileViewModel3Definition factory48 = ProfileViewModel3Definition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel3.class), null, factory48, 2), module);
        UsersViewModel2Definition factory49 = UsersViewModel2Definition.instance;
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(UsersViewModel2.class), null, factory49, 2), module);
        SearchViewModelProvider factory50 = SearchViewModelProvider.instance;
        // SearchViewModel, SearchViewModel2, SearchViewModel3 and SearchViewModel5 are separate
        // entries. Asking for one never yields another.
        d.b_2.c(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, factory50, 2), module);
        // Unit is returned as Function1 requires. The only effects of this call are the
        // registrations above.
        return Unit.INSTANCE;
    }
}
