// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.tinkoff.acquiring.sdk.models.Card
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.models.paysources.CardData
import ru.tinkoff.acquiring.sdk.models.paysources.PaymentSource
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard

/** Pages of the payment screen: the saved cards, then a page for a new card. */
class CardsViewPagerAdapter(@JvmField val options: PaymentOptions) {
    enum class PageType { SAVED_CARD, NEW_CARD }

    @JvmField val pageTypes = mutableListOf<PageType>()
    @JvmField val cards = mutableListOf<Card>()
    @JvmField var recurrentIndex = -1
    @JvmField var cardView: View? = null
    @JvmField var editCard: EditCard? = null
    @JvmField var defaultSource: PaymentSource = CardData()
}

/** List of bank apps (package names) to pay in; the selected one is marked. */
class PackageListAdapter(private val packages: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun interface OnPackageSelectedListener {
        fun onPackageSelected(packageName: String)
    }

    @JvmField var selectedPackage: String? = null
    @JvmField var listener: OnPackageSelectedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as TextView
        view.text = packages[position]
        view.isSelected = packages[position] == selectedPackage
    }

    override fun getItemCount() = packages.size

    companion object {
        @JvmField var DEFAULT_MODE = 0
    }
}
