/*
 * Shows a list of cost center charges in a RecyclerView. addItem appends a charge and refreshes
 * the list. onCreateViewHolder inflates one row per holder. onBindViewHolder writes a label plus
 * the charge's percentage and code into that row's text view. Each holder finds its text view
 * once, in its constructor, and keeps found views in a map keyed by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * {@link RecyclerView.Adapter} that is displaying {@link CostCenterCharge}s.
 */
public final class CostCenterAdapter extends RecyclerView.Adapter<CostCenterAdapter.CostCenterViewHolder> {

	/**
	 * Backing list for getItemCount and onBindViewHolder; only addItem changes it, so positions
	 * follow the order charges were added.
	 */
	private final ArrayList<CostCenterCharge> items = new ArrayList<>();

	/**
	 * Adds a cost center charge to the list to be shown <b>in the order added</b>.
	 * @param item The {@link CostCenterCharge} to be added.
	 */
	public final void addItem(final CostCenterCharge item) {
		Intrinsics.b(item, "item");

		this.items.add(item);
		// Refreshes every row; without it the RecyclerView would not show the added charge.
		this.notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public CostCenterViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		Intrinsics.b(parent, "parent");

		// Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
		// parent still supplies its layout params.
		final View view =
				LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_cost_center_list_item, parent, false);
		Intrinsics.a(view, "LayoutInflater.from(pare…list_item, parent, false)");
		return new CostCenterViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final CostCenterViewHolder holder, final int position) {
		Intrinsics.b(holder, "holder");

		final Object item = this.items.get(position);
		Intrinsics.a(item, "items[position]");
		final CostCenterCharge costCenterCharge = (CostCenterCharge) item;

		// setText replaces text left from an earlier binding of a recycled holder, and append then
		// adds the details: for example, percentage 25 and code X give the label followed by "
		// (25%) X".
		holder.getTextView().setText(StringResourceIds.ride_booking_charge_code);
		holder.getTextView().append(" (" + costCenterCharge.getPercentage() + "%) " + costCenterCharge.getCode());
	}

	/**
	 * The {@link RecyclerView.ViewHolder} for this {@link CostCenterAdapter}.
	 * Contains useful {@link View}s to display a single {@link CostCenterCharge}.
	 */
	public static final class CostCenterViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
		private final TextView costCenterTextView;

		public CostCenterViewHolder(final View containerView) {
			super(containerView);
			Intrinsics.b(containerView, "containerView");
			this.containerView = containerView;

			// retrieve the costCenterTextView
			this.costCenterTextView =
					(TextView) this.findViewCached(MyDriverIds.viewCostCenterTextView);
		}

		private final View containerView;

		@Override
		public View getContainerView() {
			return this.containerView;
		}

		public final TextView getTextView() {
			return this.costCenterTextView;
		}

		private HashMap viewCache;

		public View findViewCached(final int id) {
			if (this.viewCache == null) {
				this.viewCache = new HashMap();
			}
			// A null here means the id was not looked up yet or was not found, so findViewById
			// runs again in both cases.
			View view = (View) this.viewCache.get(id);
			if (view == null) {
				final View containerView = this.getContainerView();
				if (containerView == null) {
					return null;
				}
				view = containerView.findViewById(id);
				this.viewCache.put(id, view);
			}
			return view;
		}
	}
}
