/*
 * Shows a mixed list of Link and Document items in a RecyclerView, with a sticky header above each
 * run of one kind and click callbacks to a listener. Assigning data replaces the whole list and
 * redraws it. getItemViewType picks the holder class from each item's runtime type, and
 * getHeaderId gives each item a header id that HeaderHolder turns into a label. Each holder reads
 * its item from data at its own adapter position, both when bound and again when clicked. The
 * listener is held weakly, so the adapter does not keep it alive.
 */
package com.telvebex.mobile.ui.docs_and_links

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemDocumentBinding
import com.telvebex.mobile.databinding.ItemHeaderBinding
import com.telvebex.mobile.databinding.ItemLinksBinding
import com.telvebex.mobile.model.Document
import com.telvebex.mobile.model.Link
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

class LinksAdapter(listener: OnSelectItemListener) :
    RecyclerView.Adapter<LinksAdapter.ViewHolder>(),
    StickyRecyclerHeadersAdapter<LinksAdapter.HeaderHolder> {

    companion object {

        /**
         * Header ids returned by getHeaderId; HeaderHolder.bind maps each one back to a string,
         * and any other id, such as 0 for an unknown item, leaves the header text empty.
         */
        private const val HEADER_LINKS = 80L
        private const val HEADER_DOCUMENTS = 84L
        /**
         * View types from getItemViewType; onCreateViewHolder also builds a LinkHolder for any
         * other value.
         */
        private const val TYPE_LINK = 123
        private const val TYPE_DOCUMENTS = 124

    }

    /**
     * Once the listener has been garbage collected, get returns null and clicks are silently
     * ignored.
     */
    private val mListener = WeakReference(listener)

    interface OnSelectItemListener {

        fun onLinkSelected(link: Link)
        fun onDocumentSelected(document: Document)

    }

    /**
     * Chooses the holder by class: a Document gives TYPE_DOCUMENTS and a Link gives TYPE_LINK;
     * anything else falls back to the base adapter's type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is Document -> TYPE_DOCUMENTS
            is Link -> TYPE_LINK
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position argument is not passed on; bind reads data at the holder's own
        // adapterPosition.
        holder.bind()

    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return when (viewType) {
            TYPE_LINK -> {
                LinkHolder(
                    ItemLinksBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )


            }

            TYPE_DOCUMENTS -> {
                DocumentHolder(
                    ItemDocumentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                LinkHolder(
                    ItemLinksBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

        }

    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderHolder {
        return HeaderHolder(
            ItemHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The sticky headers decoration groups adjacent positions that share an id under one header.
     * So that all documents share one header and all links another, each kind must stay together
     * in data.
     */
    override fun getHeaderId(position: Int): Long {
        return when (data[position]) {
            is Document -> HEADER_DOCUMENTS
            is Link -> HEADER_LINKS
            else -> 0
        }
    }

    override fun onBindHeaderViewHolder(holder: HeaderHolder?, position: Int) {
        holder?.bind(getHeaderId(position))

    }

    inner class HeaderHolder(private val binding: ItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(headerId: Long) {
            // For HEADER_DOCUMENTS (84) the label is the documents string, for HEADER_LINKS (80)
            // the links string; any other id sets the text to null.
            binding.headerTextView.text = when (headerId) {
                HEADER_DOCUMENTS -> {
                    itemView.context.getString(R.string.documents)
                }
                HEADER_LINKS -> {
                    itemView.context.getString(R.string.links)
                }
                else -> null
            }
        }

    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind()

    }

    inner class LinkHolder(private val binding: ItemLinksBinding) : ViewHolder(binding.root) {

        override fun bind() {


            // The cast holds because getItemViewType gave TYPE_LINK for this position, so the item
            // is a Link.
            val link = data[adapterPosition] as Link
            binding.linksItemDescription.text = link.description
            binding.root.setOnClickListener(clickListener)

        }

        /**
         * Looks the item up when tapped rather than capturing it at bind time. getOrNull turns a
         * position of -1, which adapterPosition gives once the holder has no position, into no
         * callback.
         */
        private val clickListener = View.OnClickListener {
            data.getOrNull(adapterPosition)?.let { mListener.get()?.onLinkSelected(it as Link) }

        }


    }

    inner class DocumentHolder(private val binding: ItemDocumentBinding) :
        ViewHolder(binding.root) {

        override fun bind() {
            val document = data[adapterPosition] as Document
            binding.documentItemName.text = document.description
            binding.root.setOnClickListener(clickListener)

        }

        /**
         * Same click-time lookup as in LinkHolder, reporting a Document instead.
         */
        private val clickListener = View.OnClickListener {
            data.getOrNull(adapterPosition)?.let { mListener.get()?.onDocumentSelected(it as Document) }

        }

    }


    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged, so all items and
     * headers are rebound. Changing the contents of an assigned list in place sends no
     * notification.
     */
    var data: List<Any> by Delegates.observable(arrayListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }


}
