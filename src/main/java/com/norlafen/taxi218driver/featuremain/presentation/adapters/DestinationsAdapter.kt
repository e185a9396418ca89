/*
 * Binds Location items to single-text rows through ListAdapter, which compares each submitted list
 * with the previous one and redraws only the rows that changed.
 */
package com.norlafen.taxi218driver.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlafen.taxi218driver.databinding.ItemDestBinding
import com.norlafen.taxi218driver.featuremain.domain.models.Location

/** The stops of a trip, in trip order, by address. */
class DestinationsAdapter : ListAdapter<Location, DestinationsAdapter.ViewHolder>(Diff) {

    inner class ViewHolder(val binding: ItemDestBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemDestBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.desTv.text = getItem(position).destAddress
    }

    object Diff : DiffUtil.ItemCallback<Location>() {
        /**
         * Rows match by id, so a stop whose address changes keeps its row and is rebound rather
         * than removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: Location, newItem: Location) = oldItem.id == newItem.id
        /**
         * Rows whose items compare equal are not rebound.
         */
        override fun areContentsTheSame(oldItem: Location, newItem: Location) = oldItem == newItem
    }
}
