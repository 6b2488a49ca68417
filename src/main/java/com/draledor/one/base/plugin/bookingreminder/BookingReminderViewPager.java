/*
 * FrameLayout that shows booking reminders as swipeable pages with a page indicator, and acts as
 * the BookingReminderView for a BookingReminderPresenter. The presenter is attached while this
 * view is attached to a window and stopped on detach, and it pushes lists through showReminders.
 * showReminders swaps the adapter's list, shows the container only for a non-empty list and the
 * indicator only for two or more pages. It tries to keep the previously shown item in view and
 * reports the container's visibility to onVisibilityChanged after it changes.
 */
package com.draledor.one.base.plugin.bookingreminder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.draledor.one.base.utils.DensityUtils;
import com.draledor.one.base.utils.ViewBindingsKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import unnamed.CollectionUtils;
import unnamed.DefaultArgsMarker;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.LayoutIds;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import unnamed.ResourceIds;

public final class BookingReminderViewPager extends FrameLayout implements BookingReminderView {

    /**
     * Property descriptors for the three lazily bound child views, built in the static initializer
     * and indexed 0 container, 1 viewPager, 2 tabs.
     */
    static final KProperty[] $$delegatedProperties;
    private final BookingReminderPagerAdapter adapter;
    private final Lazy container$delegate;
    private final Lazy viewPager$delegate;
    private final Lazy tabs$delegate;
    /**
     * Receives the container's visibility value after showReminders changes it. It starts as the
     * shared no-op listener, so showReminders can call it without a null check.
     */
    private Function1<? super Integer, Unit> onVisibilityChanged;
    private BookingReminderPresenter presenter;

    /**
     * Each child getter resolves its view through the Lazy returned by bindView. The constructor
     * inflates the layout before any getter is used.
     */
    private final ViewGroup getContainer() {
        Lazy delegate = this.container$delegate;
        KProperty property = $$delegatedProperties[0];
        return (ViewGroup)delegate.getValue();
    }

    private final ViewPager getViewPager() {
        Lazy delegate = this.viewPager$delegate;
        KProperty property = $$delegatedProperties[1];
        return (ViewPager)delegate.getValue();
    }

    private final PageIndicatorView getTabs() {
        Lazy delegate = this.tabs$delegate;
        KProperty property = $$delegatedProperties[2];
        return (PageIndicatorView)delegate.getValue();
    }

    public final Function1<Integer, Unit> getOnVisibilityChanged() {
        return (Function1<Integer, Unit>) this.onVisibilityChanged;
    }

    public final void setOnVisibilityChanged(Function1<? super Integer, Unit> listener) {
        Intrinsics.b(listener, (String)"<set-?>");
        this.onVisibilityChanged = listener;
    }

    public final BookingReminderPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Assigning a presenter gives it this view. If the view is already attached, the presenter is
     * attached at once, because onAttachedToWindow will not fire again for it. Passing null wires
     * and attaches nothing.
     */
    public final void setPresenter(BookingReminderPresenter presenter) {
        this.presenter = presenter;
        BookingReminderPresenter current = this.presenter;
        if (current != null) {
            current.setView((BookingReminderView)this);
        }

        if (this.isAttachedToWindow()) {
            presenter = this.presenter;
            if (presenter != null) {
                presenter.attach();
            }
        }

    }

    /**
     * Attach and detach bracket the presenter's registration, so it receives events only while
     * this view is attached to a window.
     */
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BookingReminderPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.attach();
        }

    }

    /**
     * The presenter is stopped before the superclass detach runs.
     */
    protected void onDetachedFromWindow() {
        BookingReminderPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.stop();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void showReminders(List<BookingReminderItem> bookingReminderList) {
        Intrinsics.b(bookingReminderList, (String)"bookingReminderList");
        // The visibility is captured before any change, so the end of the method can tell whether
        // it flipped.
        int oldVisibility = this.getContainer().getVisibility();
        List<BookingReminderItem> oldItems = this.adapter.getItems();
        // An empty old list becomes null, so no current item is looked up for it.
        if (oldItems.isEmpty()) {
            oldItems = null;
        }

        // Looks up, in the old list, the item at the pager's current index.
        BookingReminderItem currentItem = oldItems != null ? (BookingReminderItem)CollectionUtils.getOrNull(oldItems, this.getViewPager().getCurrentItem()) : null;
        List<BookingReminderItem> newItems = !bookingReminderList.isEmpty() ? bookingReminderList : null;
        // Position of the previously shown item in the new list; only kept when it is past the first page.
        Number currentIndex;
        if (newItems != null) {
            // Example: old list [A, B, C] showing B; new list [C, B] puts B at index 1, so the
            // pager later jumps to B. If B lands at index 0 or is not found, no jump is made.
            currentIndex = CollectionUtils.indexOf(newItems, currentItem);
            if (!(currentIndex.intValue() > 0)) {
                currentIndex = null;
            }
        } else {
            currentIndex = null;
        }

        // setItems notifies the pager, and because getItemPosition answers POSITION_NONE every
        // page is rebuilt from the new list.
        this.adapter.setItems(bookingReminderList);
        // The container follows whether the new list has any items, and the indicator below
        // follows whether there are at least two pages.
        DensityUtils.setVisible(this.getContainer(), bookingReminderList.isEmpty() ^ true, 0, 2, (Object)null);
        DensityUtils.setVisible(this.getTabs(), bookingReminderList.size() > 1, 0, 2, (Object)null);
        if (currentIndex != null) {
            int index = currentIndex.intValue();
            // false turns off smooth scrolling, so the restored item appears in place instead of
            // animating from the first page.
            this.getViewPager().setCurrentItem(index, false);
        }

        // The listener is only notified when visibility actually flipped, for example from the
        // initial GONE to shown when the first non-empty list arrives.
        ViewGroup container = this.getContainer().getVisibility() != oldVisibility ? this.getContainer() : null;
        if (container != null) {
            // Posting defers the callback to a later main-thread message. It reads the container's
            // visibility at that moment, not the value set in this call.
            container.post((Runnable)(new Runnable() {
                public final void run() {
                    BookingReminderViewPager.this.getOnVisibilityChanged()
                            .invoke(BookingReminderViewPager.access$getContainer$p(BookingReminderViewPager.this).getVisibility());
                }
            }));
        }

        this.adapter.finishUpdate(this.getContainer());
    }

    /**
     * The layout is inflated into this FrameLayout before setAdapter, because the ViewPager is a
     * child from that layout. The container starts GONE, so nothing shows until a non-empty list
     * arrives.
     */
    public BookingReminderViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.b(context, (String)"context");
        this.container$delegate = ViewBindingsKt.bindView(this, ResourceIds.viewBookingReminderViewPagerContainer);
        this.viewPager$delegate = ViewBindingsKt.bindView(this, ResourceIds.viewBookingReminderViewPager);
        this.tabs$delegate = ViewBindingsKt.bindView(this, ResourceIds.viewBookingReminderViewPagerIndicator);
        this.onVisibilityChanged = DefaultVisibilityListener.INSTANCE;
        this.adapter = new BookingReminderPagerAdapter(context);
        View.inflate(context, LayoutIds.view_booking_reminder_view_pager, (ViewGroup)this);
        this.getViewPager().setAdapter(this.adapter);
        this.getContainer().setVisibility(View.GONE);
    }

    // Applies the default values for the arguments flagged in mask.
    public BookingReminderViewPager(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
        // Mask bit 2 replaces attrs with null and bit 4 sets defStyleAttr to 0. For example, mask
        // 6 from the one-argument constructor yields (context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public BookingReminderViewPager(Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultArgsMarker)null);
    }

    public BookingReminderViewPager(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and sets defStyleAttr to 0.
        this(context, attrs, 0, 4, (DefaultArgsMarker)null);
    }

    /**
     * Static accessor that lets the anonymous Runnable reach the private container getter.
     */
    public static final ViewGroup access$getContainer$p(BookingReminderViewPager $this) {
        return $this.getContainer();
    }

    static {
        // Descriptors are created once when the class is loaded, in the same order as the indexes
        // the getters use.
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl containerProperty = new PropertyReference1Impl(Reflection.a(BookingReminderViewPager.class), "container", "getContainer()Landroid/view/ViewGroup;");
        Reflection.a(containerProperty);
        properties[0] = containerProperty;
        PropertyReference1Impl viewPagerProperty = new PropertyReference1Impl(Reflection.a(BookingReminderViewPager.class), "viewPager", "getViewPager()Landroidx/viewpager/widget/ViewPager;");
        Reflection.a(viewPagerProperty);
        properties[1] = viewPagerProperty;
        PropertyReference1Impl tabsProperty = new PropertyReference1Impl(Reflection.a(BookingReminderViewPager.class), "tabs", "getTabs()Lcom/rd/PageIndicatorView;");
        Reflection.a(tabsProperty);
        properties[2] = tabsProperty;
        $$delegatedProperties = properties;
    }
}
