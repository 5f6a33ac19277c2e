/*
 * Feeds a RecyclerView grid that mixes emoticon icons with native ad cards. Each IconItem's
 * viewType picks the layout in onCreateViewHolder and the holder cast in onBindViewHolder, so the
 * two must stay in step. Icon cells draw from EmoticonRepository and report their asset name on
 * click. Ad cells ask the item for its ad, load its image, then fill and reveal the card. Each
 * IconViewHolder captures the listener when it is created, so setOnIconClick has to come before
 * holders exist.
 */
package com.welriren.loveemoticons.fragment.main

import android.app.Activity
import android.graphics.Bitmap
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welriren.loveemoticons.EmoticonRepository
import com.welriren.loveemoticons.R
import com.welriren.loveemoticons.util.ImageLoader
import kotlinx.android.synthetic.main.fragment_main_icon.view.iconImageView
import kotlinx.android.synthetic.main.fragment_main_native_ad.view.nativeAdBodyBodyContainerLinearLayout
import kotlinx.android.synthetic.main.fragment_main_native_ad.view.nativeAdCtaTextView
import kotlinx.android.synthetic.main.fragment_main_native_ad.view.nativeAdDescriptionTextView
import kotlinx.android.synthetic.main.fragment_main_native_ad.view.nativeAdLogoImageView
import kotlinx.android.synthetic.main.fragment_main_native_ad.view.nativeAdTitleTextView

class IconsGridAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // --------------------------------------------------
    // Public

    // Properties
    private var onIconClick: ((String) -> Unit)? = null

    /**
     * The adapter owns this list. setItems copies into it, so later changes to the caller's list
     * do not reach the adapter.
     */
    private val items = ArrayList<IconItem>()

    // Methods
    fun setOnIconClick(listener: ((String) -> Unit)?) {
        this.onIconClick = listener
    }

    fun setItems(newItems: List<IconItem>) {
        this.items.clear()
        this.items.addAll(newItems)
        // This is a full refresh with no diffing. Every visible cell rebinds, and ad cells call
        // fetchApp again, which returns the cached ad.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside 0 until getItemCount.
     */
    fun getItem(position: Int): IconItem {
        return items[position]
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Any viewType other than VIEW_TYPE_APP falls through to the icon layout and holder.
        when (viewType) {
            VIEW_TYPE_APP -> {
                val nativeAdView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.fragment_main_native_ad, parent, false)

                holder = NativeAdViewHolder(activity, nativeAdView)
            }
            else -> {
                val iconView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.fragment_main_icon, parent, false)
                holder =
                        IconViewHolder(
                            iconView,
                            onIconClick
                        )
            }
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        val item = items[position]
        // Switching on the item's type works because getItemViewType returned the same value, so
        // the cast matches the holder made for it. A type other than the two constants binds
        // nothing.
        when (item.viewType) {
            VIEW_TYPE_APP -> {
                val nativeAdHolder = holder as NativeAdViewHolder
                nativeAdHolder.bind(item)
            }
            VIEW_TYPE_ICON -> {
                val iconHolder = holder as IconViewHolder
                iconHolder.bind(item)
            }
        }
    }

    // --------------------------------------------------
    // Companion
    companion object {

        // Properties
        const val VIEW_TYPE_ICON = 2002
        /**
         * RecyclerView only needs these two values to differ. Each one picks both the layout and
         * the holder class.
         */
        const val VIEW_TYPE_APP = 2003
    }

    // --------------------------------------------------
    // Classes
    class NativeAdViewHolder(val activity: Activity, containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        fun bind(item: IconItem) {
            // On a cached item the callback runs at once. Otherwise it runs when CustomAds
            // delivers an ad, and never if none arrives.
            item.fetchApp { nativeApp ->
                if (nativeApp != null) {
                    // The body container becomes visible only inside onBitmapLoaded, so the card
                    // is filled and shown only after the image arrives.
                    ImageLoader.loadBitmap(
                        itemView.context,
                        nativeApp.marketUrl,
                        object : ImageLoader.BitmapCallback {
                            override fun onBitmapLoaded(bitmap: Bitmap) {
                                itemView.nativeAdLogoImageView.setImageBitmap(bitmap)
                                itemView.nativeAdBodyBodyContainerLinearLayout.visibility = View.VISIBLE
                                itemView.nativeAdTitleTextView.text = nativeApp.title
                                itemView.nativeAdDescriptionTextView.text = nativeApp.description
                                itemView.nativeAdCtaTextView.text = nativeApp.installText

                                // An impression is reported on every bind that reaches this point,
                                // including rebinds of the cached ad.
                                nativeApp.trackImpression()

                                // Only the body container is clickable, and a click opens the
                                // store through the holder's activity.
                                itemView.nativeAdBodyBodyContainerLinearLayout.setOnClickListener {
                                    nativeApp.launchStore(activity)
                                }

                            }
                        })
                }
            }
        }
    }

    class IconViewHolder(view: View, private val onIconClick: ((String) -> Unit)?) :
        RecyclerView.ViewHolder(view) {

        fun bind(item: IconItem) {
            // The drawable is looked up in the shared EmoticonRepository instance by the item's
            // asset name.
            itemView.iconImageView.setImageDrawable(
                EmoticonRepository.instance.getDrawable(
                    item.asset
                )
            )
            // The listener is set again on every bind, so a recycled holder reports its current
            // item rather than the one it first showed.
            itemView.iconImageView.setOnClickListener {
                // Only VIEW_TYPE_ICON items are bound here, and those come from the String
                // constructor, so asset is set.
                onIconClick?.invoke(item.asset!!)
            }
        }
    }
}
