/*
 * Renders the account-grid row of the members menu, where a link group of the grid type gets a
 * view holding a nested RecyclerView. On each bind, a new GridRecyclerAdapter is built over that
 * group's menu links and given basic and messages delegates. The adapter is then attached together
 * with a three-column vertical MembersAccountGridLayoutManager. The inner data source reads the
 * unread message count from the app-wide members menu provider each time it is asked.
 */
package com.calbeza.component.components.members_menu.v8

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calbeza.component.components.members_menu.MembersMenuViewType
import com.calbeza.component.feeds.MenuLinksGroupDictionary

import app.shared.component.AppComponentHolder
import com.calbeza.bet365CasinoApp.NewJersey.R
import com.calbeza.component.adapter_framework.AdapterItem
import com.calbeza.component.adapter_framework.DataSetProvider
import com.calbeza.component.adapter_framework.DelegateAdapter
import com.calbeza.component.adapter_framework.ItemClickListener
import com.calbeza.component.components.members_menu.MembersMenuDataSource
import com.calbeza.component.components.members_menu.MembersMenuProvider

class MembersMenuAccountGridAdapterDelegate : DelegateAdapter<List<AdapterItem>>() {
    companion object {
        private const val GRID_COLUMNS = 3
    }

    override fun isForViewType(items: List<AdapterItem>, position: Int): Boolean {
        val item = items[position]
        // Only link groups of type 0 are shown as the account grid
        return item is MenuLinksGroupDictionary && item.type == MenuLinksGroupDictionary.LINK_TYPE_GRID
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.members_menu_account_grid_v8, parent, false)
        return MembersAccountGridViewHolder(view)
    }

    /**
     * Builds a new inner adapter on every bind, so a recycled holder's previous adapter is
     * replaced rather than updated; the casts rely on isForViewType having matched this position.
     */
    override fun onBindViewHolder(items: List<AdapterItem>, clickListener: ItemClickListener, viewBindingListener: Bundle?, dataSetProvider: DataSetProvider?, position: Int, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        val accountGridViewHolder = holder as MembersAccountGridViewHolder
        val membersMenuAccountGridDictionary = items[position] as MenuLinksGroupDictionary
        val menuLinksDataSet = membersMenuAccountGridDictionary.menuLinks
        val gridRecyclerAdapter = GridRecyclerAdapter(
            object : MembersMenuDataSource {
                override fun getDataSet(): List<AdapterItem> {
                    val accountGridDataSet = mutableListOf<AdapterItem>()
                    // A null link list yields an empty grid instead of failing, and the links are
                    // copied in order into a new list on each call.
                    menuLinksDataSet?.forEach { menuLink ->
                        accountGridDataSet.add(menuLink)
                    }
                    return accountGridDataSet
                }

                override fun getParameters(): Bundle {
                    return Bundle()
                }

                // This source reports no available offers and returns empty parameters.
                override fun getMyOffersAvailableCount(): Int {
                    return 0
                }

                // Read through provider on every call, so the value follows the provider's current
                // count rather than a snapshot taken at bind time.
                override fun getUnreadMessageCount(): Int {
                    return provider.unreadMessagesCount
                }
            },
            clickListener,
        )
        // Both delegates are registered before bind attaches the adapter, so they are in place
        // when the inner RecyclerView first asks for view types.
        gridRecyclerAdapter.delegatesManager.addDelegate(MembersMenuViewType.VIEW_TYPE_MEMBERS_BASIC, MembersBasicDelegate())
        gridRecyclerAdapter.delegatesManager.addDelegate(MembersMenuViewType.VIEW_TYPE_MEMBERS_MESSAGES, MembersMessagesDelegate())
        gridRecyclerAdapter.notifyDataSetChanged()

        accountGridViewHolder.bind(gridRecyclerAdapter)
    }

    /**
     * Looked up from AppComponentHolder on each access instead of being stored in the delegate.
     */
    private val provider: MembersMenuProvider get() = AppComponentHolder.getComponentDep().membersMenuProvider

    inner class MembersAccountGridViewHolder(
        val view: View?
    ) : RecyclerView.ViewHolder(view!!) {
        fun bind(gridRecyclerAdapter: GridRecyclerAdapter) {
            // The layout manager built next also keeps this adapter, because it checks the
            // adapter's item count when steering focus.
            itemView.findViewById<RecyclerView>(R.id.membersMenuAccountGridRecyclerView)!!.adapter = gridRecyclerAdapter
            val layoutManager = MembersAccountGridLayoutManager(
                this,
                gridRecyclerAdapter,
                itemView.context,
                GRID_COLUMNS,
                RecyclerView.VERTICAL,
                false
            )
            itemView.findViewById<RecyclerView>(R.id.membersMenuAccountGridRecyclerView)!!.layoutManager = layoutManager
        }
    }
}
