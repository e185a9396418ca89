/*
 * Shows a named image slot per item, loading its picked file or stored url with Coil. Taps report
 * the slot position through onClick, and updateImage stores a newly picked file on the item and
 * redraws that row.
 */
package com.norlafen.taxi218driver.featureauth.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.databinding.ItemImageBinding
import com.norlafen.taxi218driver.featureauth.domain.model.Image
import java.io.File

/** Document slots: a picked file wins over the stored url; onClick null means read-only. */
class ImagesAdapter(private val onClick: OnClick?) :
    ListAdapter<Image, ImagesAdapter.ViewHolder>(Diff) {

    interface OnClick {
        fun onItemClickListener(position: Int)
    }

    fun updateImage(position: Int, file: File) {
        // Mutates the item in place instead of submitting a new list, so DiffUtil sees no change
        // and the explicit notify is what rebinds the row.
        getItem(position).file = file
        notifyItemChanged(position)
    }

    inner class ViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val image = getItem(position)
        nameTv.text = image.name
        /**
         * Picked file first, else the url, with an empty url mapped to null.
         */
        val data: Any? = image.file ?: image.url.ifEmpty { null }
        img.load(data) {
            placeholder(R.drawable.img_placeholder)
            error(R.drawable.img_placeholder)
        }
        /**
         * The camera hint shows only in editable mode and until a file is picked.
         */
        cameraImg.visibility = if (onClick != null && image.file == null) View.VISIBLE else View.GONE
        imgCard.setOnClickListener { onClick?.onItemClickListener(holder.bindingAdapterPosition) }
    }

    object Diff : DiffUtil.ItemCallback<Image>() {
        /**
         * Items are matched by name, so two slots with the same name count as the same item.
         */
        override fun areItemsTheSame(oldItem: Image, newItem: Image) = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: Image, newItem: Image) = oldItem == newItem
    }
}
