/*
 * Registers the repositories, interactors and view models in one Koin module. Koin calls invoke
 * with the Module being built. The method indexes eighteen qualified singleton entries and then
 * thirty-six unqualified factory entries, all tied to the root scope qualifier it reads once. Each
 * entry joins a class, an optional string qualifier and a definition object that builds the
 * instance when asked for, so the order of registration says nothing about the order of creation.
 * Dependencies between entries, such as SearchViewModel3 on the algoliaSearchClient entry, are
 * resolved by lookups inside the definitions, not here.
 */
package di;

import interactor.ChatInteractor;
import app.user.ChatDataSource;
import app.user.EventInteractor;
import app.user.MeInteractor;
import app.user.NotificationsInteractor;
import app.user.PaymentInteractor;
import app.user.RouteInteractor;
import app.user.SearchInteractor;
import app.user.UserActions;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import payment.CardsRepository;
import payment.ChatMessageSender;
import payment.ChatMessageSender;
import payment.EventMediaUploader;
import payment.FirestoreHolder;
import payment.NotificationSender;
import payment.PlacesSearchRepository;
import payment.UserProfileStore;

import app.social.CardListViewModel;
import app.social.ChatViewModel;
import app.social.DialogViewModel;
import app.social.EventViewModel;
import app.social.EventsViewModel;
import app.social.EventViewModel2;
import app.social.FriendsViewModel;
import app.social.SearchViewModel4;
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
import app.social.RouteViewModel;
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
 * A Kotlin Function1 lambda object; arity 1 matches the single Module receiver it is called with.
 */
public final class RepositoryModule extends Lambda implements Function1 {
    /**
     * The single shared instance that AppModules passes to ModuleDSLKt.module. The class keeps no state, so
     * one instance serves every call.
     */
    public static final RepositoryModule instance = new RepositoryModule();

    public RepositoryModule() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object receiver) {
        // The receiver must be a Module. Any other object makes this cast throw ClassCastException
        // before anything is registered.
        Module module = (Module) receiver;
        // The search repository is keyed as PlacesSearchRepository with this qualifier, and a
        // lookup must name both to reach it.
        StringQualifier searchRepoQualifier = new StringQualifier("SearchRepo");
        SearchRepoDefinition factory = SearchRepoDefinition.instance;
        // Read once and reused for every entry below, so every definition in this module belongs
        // to the root scope.
        StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Qualified entries are Kind.Singleton, held by a SingleInstanceFactory. The
        // view models below are Kind.Factory, held by a FactoryInstanceFactory. A new entry should follow the path of
        // its group.
        SingleInstanceFactory searchRepoFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PlacesSearchRepository.class), searchRepoQualifier, factory, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(searchRepoFactory);
        // The built factory is added to the eager instances only when the module is created at start. The same check
        // repeats after every qualified entry in this method.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(searchRepoFactory);
        }
        // UserRepo resolves to a UserProfileStore built by ContextStoreDefinition. That definition
        // is reached through INSTANCE rather than instance, like several below.
        StringQualifier userRepoQualifier = new StringQualifier("UserRepo");
        ContextStoreDefinition factory2 = ContextStoreDefinition.INSTANCE;
        // The pairing of this qualifier, class and definition exists only on this line, so a
        // rename of any of them has to keep the three together.
        SingleInstanceFactory userRepoFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserProfileStore.class), userRepoQualifier, factory2, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(userRepoFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(userRepoFactory);
        }
        // SearchViewModelDefinition resolves com.algolia.search.client.ClientSearch with this exact qualifier. Renaming the string
        // or the class here without changing it there breaks that lookup.
        StringQualifier searchClientQualifier = new StringQualifier("algoliaSearchClient");
        // AlgoliaSearchClientDefinition runs only on the first lookup of the client, unless the
        // eager branch below fires.
        AlgoliaSearchClientDefinition factory3 = AlgoliaSearchClientDefinition.instance;
        // As a singleton, one client object is shared by every SearchViewModel3 that
        // SearchViewModelDefinition builds.
        SingleInstanceFactory searchClientFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(com.algolia.search.client.ClientSearch.class), searchClientQualifier, factory3, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(searchClientFactory);
        if (module.get_createdAtStart()) {
            // With createdAtStart true, this add makes Koin build the client at start instead of
            // at the first SearchViewModel3 request.
            module.getEagerInstances().add(searchClientFactory);
        }
        // ChatRepo and DialogRepo both register ChatMessageSender through SettingsStoreDefinition.
        // The different qualifiers give them separate keys, so Koin holds two entries, and each
        // keeps its own result.
        StringQualifier chatRepoQualifier = new StringQualifier("ChatRepo");
        SettingsStoreDefinition factory4 = SettingsStoreDefinition.INSTANCE;
        SingleInstanceFactory chatRepoFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ChatMessageSender.class), chatRepoQualifier, factory4, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(chatRepoFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(chatRepoFactory);
        }
        // A lookup of ChatMessageSender without a qualifier matches neither entry; callers must
        // pass ChatRepo or DialogRepo to choose one.
        StringQualifier dialogRepoQualifier = new StringQualifier("DialogRepo");
        SettingsStoreDefinition factory5 = SettingsStoreDefinition.INSTANCE;
        // As a separate SingleInstanceFactory, this entry calls SettingsStoreDefinition on its own
        // first lookup, independently of ChatRepo.
        SingleInstanceFactory dialogRepoFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ChatMessageSender.class), dialogRepoQualifier, factory5, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(dialogRepoFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(dialogRepoFactory);
        }
        StringQualifier eventRepoQualifier = new StringQualifier("EventRepo");
        PreferencesDefinition factory6 = PreferencesDefinition.INSTANCE;
        // EventRepo resolves to EventMediaUploader, built by PreferencesDefinition.
        SingleInstanceFactory eventRepoFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(EventMediaUploader.class), eventRepoQualifier, factory6, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(eventRepoFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(eventRepoFactory);
        }
        StringQualifier paymentRepoQualifier = new StringQualifier("PaymentRepo");
        PaymentCardsDefinition factory7 = PaymentCardsDefinition.INSTANCE;
        // PaymentRepo resolves to CardsRepository through PaymentCardsDefinition.
        SingleInstanceFactory paymentRepoFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CardsRepository.class), paymentRepoQualifier, factory7, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(paymentRepoFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(paymentRepoFactory);
        }
        StringQualifier notificationsRepoQualifier = new StringQualifier("NotificationsRepo");
        DatabaseDefinition factory8 = DatabaseDefinition.INSTANCE;
        // NotificationsRepo resolves to NotificationSender through DatabaseDefinition.
        SingleInstanceFactory notificationsRepoFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(NotificationSender.class), notificationsRepoQualifier, factory8, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(notificationsRepoFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(notificationsRepoFactory);
        }
        StringQualifier meRepoQualifier = new StringQualifier("MeRepo");
        SingletonDefinition factory9 = SingletonDefinition.INSTANCE;
        // MeRepo resolves to FirestoreHolder through SingletonDefinition.
        SingleInstanceFactory meRepoFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FirestoreHolder.class), meRepoQualifier, factory9, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(meRepoFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(meRepoFactory);
        }
        // The interactor entries keep the same shape: each class gets a qualifier named after the
        // interactor and its own definition object.
        StringQualifier searchInteractorQualifier = new StringQualifier("SearchInteractor");
        SearchInteractorDefinition factory10 = SearchInteractorDefinition.instance;
        // As a singleton, SearchInteractor is one object shared by everything that looks it up
        // with this qualifier.
        SingleInstanceFactory searchInteractorFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SearchInteractor.class), searchInteractorQualifier, factory10, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(searchInteractorFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(searchInteractorFactory);
        }
        StringQualifier userInteractorQualifier = new StringQualifier("UserInteractor");
        UserInteractorDefinition factory11 = UserInteractorDefinition.instance;
        // The UserInteractor qualifier maps to UserActions, not to a class named after it.
        SingleInstanceFactory userInteractorFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserActions.class), userInteractorQualifier, factory11, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(userInteractorFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(userInteractorFactory);
        }
        StringQualifier chatInteractorQualifier = new StringQualifier("ChatInteractor");
        ChatInteractorDefinition factory12 = ChatInteractorDefinition.instance;
        // ChatInteractor is imported from the interactor package, not from app.user like the other
        // interactors, and the key holds that exact class.
        SingleInstanceFactory chatInteractorFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ChatInteractor.class), chatInteractorQualifier, factory12, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(chatInteractorFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(chatInteractorFactory);
        }
        StringQualifier dialogInteractorQualifier = new StringQualifier("DialogInteractor");
        DialogInteractorDefinition factory13 = DialogInteractorDefinition.instance;
        // The DialogInteractor qualifier maps to ChatDataSource.
        SingleInstanceFactory dialogInteractorFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ChatDataSource.class), dialogInteractorQualifier, factory13, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(dialogInteractorFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(dialogInteractorFactory);
        }
        StringQualifier routeInteractorQualifier = new StringQualifier("RouteInteractor");
        RouteInteractorDefinition factory14 = RouteInteractorDefinition.instance;
        SingleInstanceFactory routeInteractorFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RouteInteractor.class), routeInteractorQualifier, factory14, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(routeInteractorFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(routeInteractorFactory);
        }
        StringQualifier eventInteractorQualifier = new StringQualifier("EventInteractor");
        EventInteractorDefinition factory15 = EventInteractorDefinition.instance;
        SingleInstanceFactory eventInteractorFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(EventInteractor.class), eventInteractorQualifier, factory15, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(eventInteractorFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(eventInteractorFactory);
        }
        StringQualifier paymentInteractorQualifier = new StringQualifier("PaymentInteractor");
        PaymentInteractorDefinition factory16 = PaymentInteractorDefinition.instance;
        SingleInstanceFactory paymentInteractorFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PaymentInteractor.class), paymentInteractorQualifier, factory16, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(paymentInteractorFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(paymentInteractorFactory);
        }
        StringQualifier notificationsInteractorQualifier = new StringQualifier("NotificationsInteractor");
        NotificationsInteractorDefinition factory17 = NotificationsInteractorDefinition.instance;
        SingleInstanceFactory notificationsInteractorFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(NotificationsInteractor.class), notificationsInteractorQualifier, factory17, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(notificationsInteractorFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(notificationsInteractorFactory);
        }
        StringQualifier meInteractorQualifier = new StringQualifier("MeInteractor");
        MeInteractorDefinition factory18 = MeInteractorDefinition.instance;
        // This is the last qualified entry. None of the factory entries after it goes through the
        // eager check, so whatever the createdAtStart flag is, none of them joins the eager
        // instances.
        SingleInstanceFactory meInteractorFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(MeInteractor.class), meInteractorQualifier, factory18, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(meInteractorFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(meInteractorFactory);
        }
        // view models are registered without a qualifier
        EventUserRouteDefinition factory19 = EventUserRouteDefinition.INSTANCE;
        // Kind.Factory pairs with FactoryInstanceFactory, which calls its definition on every
        // lookup, so each request for MainViewModel gets a new object and none is cached.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, factory19, Kind.Factory, CollectionsKt.emptyList())));
        SearchWithClientDefinition factory20 = SearchWithClientDefinition.INSTANCE;
        // The qualifier is null, so lookups go by class alone. Each view model class appears once
        // in this method, so each unqualified key is unique.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ChatViewModel.class), null, factory20, Kind.Factory, CollectionsKt.emptyList())));
        ProfileViewModelDefinition factory21 = ProfileViewModelDefinition.instance;
        // ProfileViewModel, ProfileViewModel2 and ProfileViewModel3 are separate classes and so
        // separate keys, each with its own definition.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, factory21, Kind.Factory, CollectionsKt.emptyList())));
        UserProfileEditViewModelDefinition factory22 = UserProfileEditViewModelDefinition.instance;
        // UserProfileEditViewModel and UserProfileRemoteViewModel come from the viewmodel package
        // rather than app.social, and the imports decide which class is the key.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserProfileEditViewModel.class), null, factory22, Kind.Factory, CollectionsKt.emptyList())));
        RouteDefinition factory23 = RouteDefinition.INSTANCE;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RouteViewModel.class), null, factory23, Kind.Factory, CollectionsKt.emptyList())));
        DialogUserDefinition factory24 = DialogUserDefinition.INSTANCE;
        // DialogViewModel is built by DialogUserDefinition.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DialogViewModel.class), null, factory24, Kind.Factory, CollectionsKt.emptyList())));
        UserListViewModelDefinition factory25 = UserListViewModelDefinition.instance;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserListViewModel.class), null, factory25, Kind.Factory, CollectionsKt.emptyList())));
        MainViewModel2Definition factory26 = MainViewModel2Definition.instance;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(MainViewModel2.class), null, factory26, Kind.Factory, CollectionsKt.emptyList())));
        EventUserDefinition factory27 = EventUserDefinition.INSTANCE;
        // EventViewModel and EventViewModel2 are distinct keys; the second is registered near the
        // end with EventDefinition.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(EventViewModel.class), null, factory27, Kind.Factory, CollectionsKt.emptyList())));
        UserRouteDefinition factory28 = UserRouteDefinition.INSTANCE;
        // UserProfileViewModel is built by UserRouteDefinition. Definition names do not follow
        // class names, so this line is the only place that shows the pairing.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserProfileViewModel.class), null, factory28, Kind.Factory, CollectionsKt.emptyList())));
        UserMeDefinition factory29 = UserMeDefinition.INSTANCE;
        // ProfileViewModel2 is built by UserMeDefinition.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel2.class), null, factory29, Kind.Factory, CollectionsKt.emptyList())));
        EventNotificationsDefinition factory30 = EventNotificationsDefinition.INSTANCE;
        // EventsViewModel is built by EventNotificationsDefinition, and a new object comes back on
        // every lookup.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(EventsViewModel.class), null, factory30, Kind.Factory, CollectionsKt.emptyList())));
        PaymentDefinition factory31 = PaymentDefinition.INSTANCE;
        // UserListViewModel2 is built by PaymentDefinition; the definition decides what the view
        // model receives.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserListViewModel2.class), null, factory31, Kind.Factory, CollectionsKt.emptyList())));
        SearchViewModelDefinition factory32 = SearchViewModelDefinition.instance;
        // SearchViewModelDefinition fetches the ClientSearch singleton qualified
        // algoliaSearchClient, which the entry above in this module provides, so each new
        // SearchViewModel3 shares that one client.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel3.class), null, factory32, Kind.Factory, CollectionsKt.emptyList())));
        ViewModelDefinition factory33 = ViewModelDefinition.instance;
        // ViewModelDefinition builds UserProfileRemoteViewModel with no arguments, so this entry
        // needs nothing else from the container.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserProfileRemoteViewModel.class), null, factory33, Kind.Factory, CollectionsKt.emptyList())));
        NotificationsDefinition factory34 = NotificationsDefinition.INSTANCE;
        // NotificationsViewModel uses NotificationsDefinition, while FriendsViewModel near the end
        // uses NotificationsViewModelDefinition; these are two different definition objects.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(NotificationsViewModel.class), null, factory34, Kind.Factory, CollectionsKt.emptyList())));
        NotificationsViewModel3Definition factory35 = NotificationsViewModel3Definition.instance;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(NotificationsViewModel3.class), null, factory35, Kind.Factory, CollectionsKt.emptyList())));
        NotificationFlagsViewModelDefinition factory36 = NotificationFlagsViewModelDefinition.instance;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(NotificationFlagsViewModel.class), null, factory36, Kind.Factory, CollectionsKt.emptyList())));
        UsersViewModel3Definition factory37 = UsersViewModel3Definition.instance;
        // UsersViewModel, UsersViewModel2 and UsersViewModel3 are three keys with three different
        // definitions.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UsersViewModel3.class), null, factory37, Kind.Factory, CollectionsKt.emptyList())));
        CardListViewModelDefinition factory38 = CardListViewModelDefinition.instance;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CardListViewModel.class), null, factory38, Kind.Factory, CollectionsKt.emptyList())));
        LikedByViewModelDefinition factory39 = LikedByViewModelDefinition.instance;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LikedByViewModel.class), null, factory39, Kind.Factory, CollectionsKt.emptyList())));
        UserViewModelDefinition factory40 = UserViewModelDefinition.instance;
        // UserViewModel and UserViewModel2 likewise each have their own definition and key.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserViewModel.class), null, factory40, Kind.Factory, CollectionsKt.emptyList())));
        UserSettingsViewModelDefinition factory41 = UserSettingsViewModelDefinition.instance;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserSettingsViewModel.class), null, factory41, Kind.Factory, CollectionsKt.emptyList())));
        UserViewModel2Definition factory42 = UserViewModel2Definition.instance;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserViewModel2.class), null, factory42, Kind.Factory, CollectionsKt.emptyList())));
        UserStoryViewModelDefinition factory43 = UserStoryViewModelDefinition.instance;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserStoryViewModel.class), null, factory43, Kind.Factory, CollectionsKt.emptyList())));
        UsersViewModelDefinition factory44 = UsersViewModelDefinition.instance;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UsersViewModel.class), null, factory44, Kind.Factory, CollectionsKt.emptyList())));
        SearchDefinition factory45 = SearchDefinition.INSTANCE;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel2.class), null, factory45, Kind.Factory, CollectionsKt.emptyList())));
        SearchClientDefinition factory46 = SearchClientDefinition.INSTANCE;
        // SearchViewModel, SearchViewModel2, SearchViewModel3, SearchViewModel4 and
        // SearchViewModel5 are five separate keys, and asking for one never returns another.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel5.class), null, factory46, Kind.Factory, CollectionsKt.emptyList())));
        HistoryViewModelDefinition factory47 = HistoryViewModelDefinition.instance;
        // HistoryViewModel comes from the viewmodel package and is built by
        // HistoryViewModelDefinition.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), null, factory47, Kind.Factory, CollectionsKt.emptyList())));
        EmptyViewModelDefinition factory48 = EmptyViewModelDefinition.INSTANCE;
        // ProfileViewModel3 is built by EmptyViewModelDefinition, and UsersViewModel2 below by
        // DefaultViewModelDefinition.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel3.class), null, factory48, Kind.Factory, CollectionsKt.emptyList())));
        DefaultViewModelDefinition factory49 = DefaultViewModelDefinition.INSTANCE;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UsersViewModel2.class), null, factory49, Kind.Factory, CollectionsKt.emptyList())));
        SearchClientOnlyDefinition factory50 = SearchClientOnlyDefinition.INSTANCE;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, factory50, Kind.Factory, CollectionsKt.emptyList())));
        // FriendsFragment, CreateEventFragment and EventDeleteAction ask for these three.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FriendsViewModel.class), null, NotificationsViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // SearchViewModel4 is paired with EventWithClientDefinition, and EventViewModel2 below
        // with EventDefinition. Each definition is read straight from INSTANCE rather than through
        // a local.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel4.class), null, EventWithClientDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(EventViewModel2.class), null, EventDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // SelectCityFragment asks for this one.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(app.social.CitySearchViewModel.class), null, CitySearchViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // With the false flag AppModules passes, no eager instance is added, so every singleton
        // here is built on its first lookup.
        return Unit.INSTANCE;
    }
}
