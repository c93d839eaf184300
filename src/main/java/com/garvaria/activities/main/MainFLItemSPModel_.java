/*
 * Concrete Epoxy model for the MainFLItemSP list item. It stores a task bean, a callback and up to
 * four lifecycle listeners, and forwards each Epoxy lifecycle event to its listener. Every setter
 * calls onMutation before writing a field and returns this for chaining; Epoxy uses that hook to
 * reject changes to a model already added to a controller. equals and hashCode compare task by
 * value but only the presence of listeners and doAction, so swapping one lambda for another does
 * not make Epoxy's diff rebind the item. reset clears all of this state.
 */
package com.garvaria.activities.main;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.garvaria.data.remote.mode.WealTaskInfosBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MainFLItemSPModel_ extends MainFLItemSPModel
		implements GeneratedModel<MainFLItemSPModel.MainFLItemSPViewHolder>, MainFLItemSPModelBuilder {
	/**
	 * The listener fields are null until set, and each dispatch method skips a null listener.
	 */
	private OnModelBoundListener<MainFLItemSPModel_, MainFLItemSPModel.MainFLItemSPViewHolder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<MainFLItemSPModel_, MainFLItemSPModel.MainFLItemSPViewHolder> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<MainFLItemSPModel_, MainFLItemSPModel.MainFLItemSPViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<MainFLItemSPModel_, MainFLItemSPModel.MainFLItemSPViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	public MainFLItemSPModel_() {
		super();
	}


	/**
	 * Left empty, so nothing runs before the base bind.
	 */
	@Override
	public void handlePreBind(final EpoxyViewHolder holder,
			final MainFLItemSPModel.MainFLItemSPViewHolder object, final int position) {
	}

	/**
	 * Runs after bind and gives the listener this model, the holder and the adapter position.
	 */
	@Override
	public void handlePostBind(final MainFLItemSPModel.MainFLItemSPViewHolder object,
			final int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
	}

	@Override
	public MainFLItemSPModel_ onBind(
			OnModelBoundListener<MainFLItemSPModel_, MainFLItemSPModel.MainFLItemSPViewHolder> listener) {
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * Base unbind runs first, so the listener sees the holder after the superclass has finished
	 * with it.
	 */
	@Override
	public void unbind(MainFLItemSPModel.MainFLItemSPViewHolder object) {
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	@Override
	public MainFLItemSPModel_ onUnbind(
			OnModelUnboundListener<MainFLItemSPModel_, MainFLItemSPModel.MainFLItemSPViewHolder> listener) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * The listener is notified before the superclass handler runs.
	 */
	@Override
	public void onVisibilityStateChanged(int visibilityState,
			MainFLItemSPModel.MainFLItemSPViewHolder object) {
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public MainFLItemSPModel_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<MainFLItemSPModel_, MainFLItemSPModel.MainFLItemSPViewHolder> listener) {
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * Same order as above: the listener gets the visible fractions and pixel sizes first, then the
	 * superclass handles them.
	 */
	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
			int visibleHeight, int visibleWidth, MainFLItemSPModel.MainFLItemSPViewHolder object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public MainFLItemSPModel_ onVisibilityChanged(
			OnModelVisibilityChangedListener<MainFLItemSPModel_, MainFLItemSPModel.MainFLItemSPViewHolder> listener) {
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public MainFLItemSPModel_ task(WealTaskInfosBean task) {
		onMutation();
		this.task = task;
		return this;
	}

	/**
	 * Plain getter with no onMutation, because reading does not change the model.
	 */
	public WealTaskInfosBean task() {
		return this.task;
	}

	@Override
	public MainFLItemSPModel_ doAction(Function0<Unit> doAction) {
		onMutation();
		this.doAction = doAction;
		return this;
	}

	public Function0<Unit> doAction() {
		return this.doAction;
	}

	@Override
	public MainFLItemSPModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public MainFLItemSPModel_ id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public MainFLItemSPModel_ id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public MainFLItemSPModel_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public MainFLItemSPModel_ id(CharSequence key1, CharSequence... key2) {
		super.id(key1, key2);
		return this;
	}

	@Override
	public MainFLItemSPModel_ id(CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public MainFLItemSPModel_ layout(int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	@Override
	public MainFLItemSPModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanCallback) {
		super.spanSizeOverride(spanCallback);
		return this;
	}

	@Override
	public MainFLItemSPModel_ show() {
		super.show();
		return this;
	}

	@Override
	public MainFLItemSPModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public MainFLItemSPModel_ hide() {
		super.hide();
		return this;
	}

	/**
	 * Epoxy calls this for each new item view; the holder is built without using the parent.
	 */
	@Override
	protected MainFLItemSPModel.MainFLItemSPViewHolder createNewHolder(ViewParent parent) {
		return new MainFLItemSPModel.MainFLItemSPViewHolder();
	}


	/**
	 * Nulls every field this subclass adds, then lets super.reset clear the base model's state.
	 */
	@Override
	public MainFLItemSPModel_ reset() {
		this.onModelBoundListener_epoxyGeneratedModel = null;
		this.onModelUnboundListener_epoxyGeneratedModel = null;
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
		this.task = null;
		this.doAction = null;
		super.reset();
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof MainFLItemSPModel_)) return false;
		// Base fields must match before the subclass fields are compared.
		if (!super.equals(o)) return false;

		MainFLItemSPModel_ that = (MainFLItemSPModel_) o;

		// Listeners are compared only as null or non-null, so two different bound listeners count
		// as equal.
		if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
		// task uses its own equals; two null tasks are equal.
		if (task != null ? !task.equals(that.task) : that.task != null) {
			return false;
		}
		if ((doAction == null) != (that.doAction == null)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Mirrors equals so that equal models hash alike: each listener and doAction adds 1 if set
		// and 0 if not, and task adds its own hash or 0. For example, with only onBind set and
		// task null, the result is the super hash h folded as ((((h*31+1)*31)*31)*31)*31)*31.
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (task != null ? task.hashCode() : 0);
		result = 31 * result + (doAction != null ? 1 : 0);
		return result;
	}

	/**
	 * Only task is printed here; the base model's fields follow from super.toString.
	 */
	@Override
	public String toString() {
		return "MainFLItemSPModel_{" +
				"task=" + task +
				"}" + super.toString();
	}
}
