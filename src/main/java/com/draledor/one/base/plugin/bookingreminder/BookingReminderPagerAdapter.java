/*
 * PagerAdapter that renders a list of BookingReminderItem as inflated page views. setItems
 * replaces the list and notifies the pager. Because getItemPosition answers POSITION_NONE for
 * every page, each change destroys and rebuilds all pages. instantiateItem binds title, subtitle
 * and image and attaches a click listener that publishes the item. The page view itself is the key
 * object that isViewFromObject and destroyItem rely on.
 */
package com.draledor.one.base.plugin.bookingreminder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.draledor.one.base.plugin.view.extensions.PicassoExtensionsKt;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.Intrinsics;
import unnamed.LayoutIds;
import unnamed.ResourceIds;

public final class BookingReminderPagerAdapter extends PagerAdapter {

    private final LayoutInflater inflater;
    private final Context context;
    private List<BookingReminderItem> items;

    public final List<BookingReminderItem> getItems() {
        return this.items;
    }

    public final void setItems(List<BookingReminderItem> value) {
        Intrinsics.b(value, "value");
        this.items = value;
        // Makes the ViewPager re-query getCount and getItemPosition. Without it, the pager would
        // keep showing pages built from the old list.
        this.notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        Intrinsics.b(view, "view");
        // Inflated with attachToRoot false so the page can be filled in first and then added to
        // the container explicitly below.
        View viewLayout = this.inflater.inflate(LayoutIds.view_booking_reminder_view_pager_item, view, false);
        TextView titleTextView = (TextView) viewLayout.findViewById(ResourceIds.viewBookingReminderItemTitleTextView);
        TextView subtitleTextView = (TextView) viewLayout.findViewById(ResourceIds.viewBookingReminderItemSubTitleTextView);
        ImageView imageView = (ImageView) viewLayout.findViewById(ResourceIds.viewBookingReminderItemImageView);
        // The ViewPager supplies position within 0 to getCount() - 1 of the current list.
        BookingReminderItem bookingReminderItem = (BookingReminderItem)this.items.get(position);
        Intrinsics.a(titleTextView, "titleTextView");
        titleTextView.setText((CharSequence)bookingReminderItem.getTitle());
        Intrinsics.a(subtitleTextView, "subtitleTextView");
        subtitleTextView.setText((CharSequence)bookingReminderItem.getSubTitle());
        Picasso picasso = Picasso.with(this.context);
        Intrinsics.a(picasso, "Picasso.with(context)");
        // The URL wins when present, otherwise the drawable resource id is used. If both are null,
        // loadSource receives null.
        Object imageSource = bookingReminderItem.getImageUrl();
        if (imageSource == null) {
            imageSource = bookingReminderItem.getDrawableResId();
        }

        PicassoExtensionsKt.loadSource(picasso, imageSource).transform(bookingReminderItem.getImageTransformations()).into(imageView);
        // Each page gets its own listener bound to its own item, so a click always reports the
        // item shown on that page.
        viewLayout.setOnClickListener((View.OnClickListener)(new BookingReminderItemClickListener(bookingReminderItem)));
        view.addView(viewLayout);
        Intrinsics.a(viewLayout, "viewLayout");
        // The page view is returned as the key object, which ViewPager later hands back to
        // isViewFromObject and destroyItem.
        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.b(container, "container");
        Intrinsics.b(object, "itemView");
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.b(view, "view");
        Intrinsics.b(object, "itemView");
        // An identity check is enough because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.b(object, "itemView");
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every existing page
        // counts as removed and is rebuilt from the new list.
        return -2;
    }

    public BookingReminderPagerAdapter(Context context) {
        super();
        Intrinsics.b(context, "context");
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        Intrinsics.a(layoutInflater, "LayoutInflater.from(context)");
        this.inflater = layoutInflater;
        // Starts with an empty list, so getCount is 0 and the pager shows no pages until setItems
        // is called.
        this.items = CollectionUtils.emptyList();
    }
}
