/*
 * Concrete Epoxy model for one list row that shows a CoinInfoResVOBean and a MoneyInfoResVOBean,
 * adding four optional lifecycle listeners on top of FLSJItemModel. Builder-style setters record
 * data or listeners and return this, so a controller can chain them. Epoxy then calls
 * handlePostBind, unbind and the two visibility callbacks, and each of these forwards to its
 * listener only when one is set. equals and hashCode decide whether a rebuilt row counts as
 * changed, and reset clears everything this class adds before clearing the base state.
 */
package com.garvaria.activities.fl.jl;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.CoinInfoResVOBean;
import com.garvaria.data.remote.mode.MoneyInfoResVOBean;

public class FLSJItemModel_ extends FLSJItemModel
		implements GeneratedModel<FLSJItemModel.FLSJItemViewHolder>, FLSJItemModelBuilder {
	/**
	 * Each listener field stays null until its setter runs; null means no callback is made.
	 */
	private OnModelBoundListener<FLSJItemModel_, FLSJItemModel.FLSJItemViewHolder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<FLSJItemModel_, FLSJItemModel.FLSJItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<FLSJItemModel_,
			FLSJItemModel.FLSJItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<FLSJItemModel_,
			FLSJItemModel.FLSJItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	@Override
	public void handlePreBind(final EpoxyViewHolder holder,
	                          final FLSJItemModel.FLSJItemViewHolder object, final int position) {
	}

	@Override
	public void handlePostBind(final FLSJItemModel.FLSJItemViewHolder object,
	                           final int position) {
		// Runs after the base bind, so the listener sees a holder already filled with this model's
		// data.
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
	}

	@Override
	public FLSJItemModel_ onBind(
			OnModelBoundListener<FLSJItemModel_, FLSJItemModel.FLSJItemViewHolder> listener) {
		// onMutation comes before the write so the Epoxy base model can validate a change to this
		// model; the same order holds in every data and listener setter here.
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void unbind(FLSJItemModel.FLSJItemViewHolder object) {
		// Base unbind runs before the listener is told, the reverse of the two visibility
		// callbacks below, which notify the listener first and then the base model.
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	@Override
	public FLSJItemModel_ onUnbind(
			OnModelUnboundListener<FLSJItemModel_, FLSJItemModel.FLSJItemViewHolder> listener) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, FLSJItemModel.FLSJItemViewHolder object) {
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object,
					visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public FLSJItemModel_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<FLSJItemModel_,
					FLSJItemModel.FLSJItemViewHolder> listener) {
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
	                                int visibleHeight, int visibleWidth, FLSJItemModel.FLSJItemViewHolder object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight,
					percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public FLSJItemModel_ onVisibilityChanged(
			OnModelVisibilityChangedListener<FLSJItemModel_,
					FLSJItemModel.FLSJItemViewHolder> listener) {
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * Set the layout for this model
	 */
	@Override
	public FLSJItemModel_ layout(int layoutRes) {
		// Overridden only so the chain keeps the FLSJItemModel_ type; the same holds for the id,
		// span size, show and hide overrides below.
		super.layout(layoutRes);
		return this;
	}

	@Override
	public FLSJItemModel_ infoA(CoinInfoResVOBean infoA) {
		onMutation();
		super.setInfoA(infoA);
		return this;
	}

	/**
	 * The no-argument overload reads back the value stored through infoA(bean); infoB() below does
	 * the same for the money bean.
	 */
	public CoinInfoResVOBean infoA() {
		return super.getInfoA();
	}

	@Override
	public FLSJItemModel_ infoB(MoneyInfoResVOBean infoB) {
		onMutation();
		super.setInfoB(infoB);
		return this;
	}

	public MoneyInfoResVOBean infoB() {
		return super.getInfoB();
	}

	@Override
	public FLSJItemModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public FLSJItemModel_ id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public FLSJItemModel_ id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public FLSJItemModel_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public FLSJItemModel_ id(CharSequence key, CharSequence... otherKeys) {
		super.id(key, otherKeys);
		return this;
	}

	@Override
	public FLSJItemModel_ id(CharSequence key1, long id1) {
		super.id(key1, id1);
		return this;
	}

	@Override
	public FLSJItemModel_ spanSizeOverride(
			EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	@Override
	public FLSJItemModel_ show() {
		super.show();
		return this;
	}

	@Override
	public FLSJItemModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public FLSJItemModel_ hide() {
		super.hide();
		return this;
	}

	@Override
	protected FLSJItemViewHolder createNewHolder(ViewParent parent) {
		// The parent is not used; every call returns a fresh holder.
		return new FLSJItemViewHolder();
	}

	@Override
	public FLSJItemModel_ reset() {
		// The listeners and both beans are cleared here because the base reset does not touch
		// them; afterwards the model compares equal to a newly built one with the same base state.
		onModelBoundListener_epoxyGeneratedModel = null;
		onModelUnboundListener_epoxyGeneratedModel = null;
		onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
		onModelVisibilityChangedListener_epoxyGeneratedModel = null;
		super.setInfoA(null);
		super.setInfoB(null);
		super.reset();
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FLSJItemModel_)) {
			return false;
		}
		// Base fields such as id and layout are compared first, so rows with different ids never
		// match.
		if (!super.equals(o)) {
			return false;
		}
		FLSJItemModel_ that = (FLSJItemModel_) o;
		// Listeners are compared only by whether they are set, so replacing one non-null listener
		// with another, such as a new lambda on each build, leaves two models equal.
		if (((onModelBoundListener_epoxyGeneratedModel == null)
				     != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
			return false;
		}
		if (((onModelUnboundListener_epoxyGeneratedModel == null)
				     != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
			return false;
		}
		if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
				     != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
			return false;
		}
		if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
				     != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
			return false;
		}
		// Null-safe comparison: two null beans match, a null and a non-null bean do not, and
		// otherwise the beans' own equals decides.
		if (getInfoA() != null ? !getInfoA().equals(that.getInfoA()) : that.getInfoA() != null) {
			return false;
		}
		return getInfoB() != null ? getInfoB().equals(that.getInfoB()) : that.getInfoB() == null;
	}

	@Override
	public int hashCode() {
		// Mirrors equals: 1 or 0 for each listener, the beans' own hash codes, and 0 for null.
		// With a base hash of 0, only the bound listener set and both beans null, the result goes
		// 1, 31, 961, 29791, 923521, 28629151. Larger values wrap on int overflow.
		int result = super.hashCode();
		result = 31 * result
				         + (onModelBoundListener_epoxyGeneratedModel != null
						            ? 1
						            : 0);
		result = 31 * result
				         + (onModelUnboundListener_epoxyGeneratedModel != null
						            ? 1
						            : 0);
		result = 31 * result
				         + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null
						            ? 1
						            : 0);
		result = 31 * result
				         + (onModelVisibilityChangedListener_epoxyGeneratedModel != null
						            ? 1
						            : 0);
		result = 31 * result + (getInfoA() != null
				                        ? getInfoA().hashCode()
				                        : 0);
		result = 31 * result + (getInfoB() != null
				                        ? getInfoB().hashCode()
				                        : 0);
		return result;
	}

	@Override
	public String toString() {
		// Prints both beans and then appends the base model's string.
		return "FLSJItemModel_{"
				       + "infoA=" + getInfoA() +
				       ", infoB=" + getInfoB() +
				       "}" + super.toString();
	}
}
