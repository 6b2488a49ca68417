/*
 * Base list adapter that wraps each row in a top and a bottom layer, gives each bound row its own
 * swipe listener and detector, and tracks one open row at a time. Subclasses supply the items,
 * build and fill the layer views, and handle item clicks. The adapter holds the shared layout
 * manager so that a drag can stop list scrolling until the row settles. It also keeps the open
 * row's listener, so touching another row closes it and taps on the open row are not treated as
 * item clicks.
 */
package com.draledor.one.feature.mydriver.plugin.view.lists.swipeable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import java.util.List;

import unnamed.Intrinsics;

public abstract class SwipeableAdapter<T extends SwipeableAdapter.SwipeLayers> extends RecyclerView.Adapter<SwipeableAdapter.SwipeViewHolder> {
   // Listener of the row that is currently swiped open, if any.
   private SwipeGestureListener openListener;
   // When set, rows are bound in the open state.
   private boolean openAll;
   private final ScrollEnablingLayoutManager scrollEnablingLayoutManager;

   public SwipeableAdapter(ScrollEnablingLayoutManager scrollEnablingLayoutManager) {
      super();
      Intrinsics.b(scrollEnablingLayoutManager, "scrollEnablingLayoutManager");
      this.scrollEnablingLayoutManager = scrollEnablingLayoutManager;
   }

   public final ScrollEnablingLayoutManager getScrollEnablingLayoutManager() {
      return this.scrollEnablingLayoutManager;
   }

   /**
    * Rebinds every row; rows whose item reports isOpen are then opened as they bind.
    */
   public final void openAll() {
      this.openAll = true;
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.getItems().size();
   }

   @Override
   public SwipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.b(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.swipeable_adapter_view_holder, parent, false);
      Intrinsics.a(view, "LayoutInflater.from(pare\u2026ew_holder, parent, false)");
      return new SwipeViewHolder(view);
   }

   @Override
   public void onBindViewHolder(SwipeViewHolder holder, final int position) {
      Intrinsics.b(holder, "holder");
      // Fresh layers are built on every bind and replace whatever the recycled holder held, so
      // subclass views are not reused between binds.
      T layers = this.createSwipeLayers(holder.getContentLayout());
      holder.getTopLayout().removeAllViews();
      holder.getBottomLayout().removeAllViews();
      holder.getTopLayout().addView(layers.getTopView());
      holder.getBottomLayout().addView(layers.getBottomView());
      this.bindSwipeLayers(layers, position);
      // A new listener and detector are made on each bind. The touch listener set below replaces
      // the old one, so the recycled holder's previous listener no longer receives touches.
      final SwipeGestureListener swipeListener = new SwipeGestureListener(holder.getTopLayout(), holder.getBottomLayout());
      Context context = holder.getTopLayout().getContext();
      Intrinsics.a(context, "holder.topLayout.context");
      SwipeDetector detector = new SwipeDetector(context, swipeListener);
      // Swiping is enabled only for items whose isOpen is true; other rows still report touch down
      // and taps.
      swipeListener.setEnabled(this.getItems().get(position).isOpen());
      if(this.openAll && this.getItems().get(position).isOpen()) {
         swipeListener.open();
      } else {
         swipeListener.close();
      }

      swipeListener.setStateListener(new SwipeStateListener() {
         @Override
         public void onSwipeDown(SwipeGestureListener.SwipeState state) {
            Intrinsics.b(state, "state");
            // Touching a row that is not open closes the open one.
            if(state != SwipeGestureListener.SwipeState.OPEN) {
               SwipeGestureListener listener = SwipeableAdapter.this.openListener;
               if(listener != null) {
                  listener.close();
               }
            }
         }

         @Override
         public void onSwipeSettled(SwipeGestureListener.SwipeState state) {
            Intrinsics.b(state, "state");
            // Every release re-enables list scrolling, including a tap that never disabled it. The
            // row is recorded as the open one only if it settled open.
            SwipeableAdapter.this.getScrollEnablingLayoutManager().setScrollEnabled(true);
            if(state == SwipeGestureListener.SwipeState.OPEN) {
               SwipeableAdapter.this.openListener = swipeListener;
            } else {
               SwipeableAdapter.this.openListener = null;
            }
         }

         @Override
         public void onSwipeStart() {
            SwipeableAdapter.this.getScrollEnablingLayoutManager().setScrollEnabled(false);
         }
      });
      // The detector's end callback runs before its tap callback. So when the open row is tapped,
      // onSwipeEnd first records it as openListener and the click below then skips onItemClick. On
      // a closed row, openListener becomes null and the click goes through.
      holder.getTopLayout().setOnTouchListener(new TouchForwarder(detector));
      holder.getTopLayout().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // A tap on the open row does not count as an item click.
            if(!Intrinsics.a(SwipeableAdapter.this.openListener, swipeListener)) {
               SwipeableAdapter.this.onItemClick(position);
            }
         }
      });
   }

   /**
    * Rebinds all rows with openAll off, so every row binds closed and its top layer animates back
    * to rest.
    */
   public final void closeAll() {
      this.openAll = false;
      this.notifyDataSetChanged();
   }

   /**
    * Called on every bind with the holder's content layout; the returned layers' views are added
    * to the top and bottom layouts.
    */
   public abstract T createSwipeLayers(ViewGroup contentLayout);

   public abstract void bindSwipeLayers(T layers, int position);

   /**
    * Indexed by adapter position. Its size is the item count, and each element's isOpen controls
    * swiping and opening.
    */
   public abstract List<Swipeable> getItems();

   public abstract void onItemClick(int position);

   /**
    * Holds the three containers looked up once from the inflated row layout. The content layout is
    * passed to createSwipeLayers, and the other two receive the layers.
    */
   public static final class SwipeViewHolder extends RecyclerView.ViewHolder {
      private final ViewGroup bottomLayout;
      private final ViewGroup contentLayout;
      private final ViewGroup topLayout;

      public SwipeViewHolder(View view) {
         super(view);
         Intrinsics.b(view, "view");
         View found = view.findViewById(MyDriverIds.swipeableAdapterViewHolderLayout);
         Intrinsics.a(found, "view.findViewById(R.id.s\u2026eAdapterViewHolderLayout)");
         this.contentLayout = (ViewGroup)found;
         found = view.findViewById(MyDriverIds.swipeableAdapterViewHolderTopLayout);
         Intrinsics.a(found, "view.findViewById(R.id.s…apterViewHolderTopLayout)");
         this.topLayout = (ViewGroup)found;
         found = view.findViewById(MyDriverIds.swipeableAdapterViewHolderBottomLayout);
         Intrinsics.a(found, "view.findViewById(R.id.s…erViewHolderBottomLayout)");
         this.bottomLayout = (ViewGroup)found;
      }

      public final ViewGroup getBottomLayout() {
         return this.bottomLayout;
      }

      public final ViewGroup getContentLayout() {
         return this.contentLayout;
      }

      public final ViewGroup getTopLayout() {
         return this.topLayout;
      }
   }

   public abstract static class SwipeLayers {
      private final View bottomView;
      private final View topView;

      public SwipeLayers(View topView, View bottomView) {
         super();
         Intrinsics.b(topView, "topView");
         Intrinsics.b(bottomView, "bottomView");
         this.topView = topView;
         this.bottomView = bottomView;
      }

      public final View getBottomView() {
         return this.bottomView;
      }

      public final View getTopView() {
         return this.topView;
      }
   }
}
