/*
 * Exposes the views of the me_lxjl_item_top layout: a card, four CylinderView charts with matching
 * tv_chart text views lettered a to d, their LinearLayout container, three titles and four summary
 * text views. inflate creates the tree, and bind resolves all seventeen ids in a single labelled
 * block, so the constructor runs only when every one was found. The fields are final and public,
 * so callers read the views directly, and the holder never changes after bind returns.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.view.CylinderView;
import com.google.android.material.card.MaterialCardView;

public final class MeLxjlItemTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  /**
   * The four chart fields share the CylinderView type; bind fills them from ids chart_a to
   * chart_d, in that order.
   */
  @NonNull
  public final CylinderView chartA;

  @NonNull
  public final CylinderView chartB;

  @NonNull
  public final CylinderView chartC;

  @NonNull
  public final CylinderView chartD;

  /**
   * bind only checks that layout_chart exists; it does not check that the chart views sit inside
   * it.
   */
  @NonNull
  public final LinearLayout layoutChart;

  @NonNull
  public final TextView titleA;

  @NonNull
  public final TextView titleB;

  @NonNull
  public final TextView titleDdts;

  @NonNull
  public final TextView tvChartA;

  @NonNull
  public final TextView tvChartB;

  @NonNull
  public final TextView tvChartC;

  @NonNull
  public final TextView tvChartD;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSumRight;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvZql;

  private MeLxjlItemTopBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
      @NonNull CylinderView chartA, @NonNull CylinderView chartB, @NonNull CylinderView chartC,
      @NonNull CylinderView chartD, @NonNull LinearLayout layoutChart, @NonNull TextView titleA,
      @NonNull TextView titleB, @NonNull TextView titleDdts, @NonNull TextView tvChartA,
      @NonNull TextView tvChartB, @NonNull TextView tvChartC, @NonNull TextView tvChartD,
      @NonNull TextView tvSum, @NonNull TextView tvSumRight, @NonNull TextView tvTotalTime,
      @NonNull TextView tvZql) {
    // No null checks are made here, since the constructor is private and its one caller, bind, has
    // already stopped at any null lookup.
    this.rootView = rootView;
    this.card = card;
    this.chartA = chartA;
    this.chartB = chartB;
    this.chartC = chartC;
    this.chartD = chartD;
    this.layoutChart = layoutChart;
    this.titleA = titleA;
    this.titleB = titleB;
    this.titleDdts = titleDdts;
    this.tvChartA = tvChartA;
    this.tvChartB = tvChartB;
    this.tvChartC = tvChartC;
    this.tvChartD = tvChartD;
    this.tvSum = tvSum;
    this.tvSumRight = tvSumRight;
    this.tvTotalTime = tvTotalTime;
    this.tvZql = tvZql;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeLxjlItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no container layout params, and the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeLxjlItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated ConstraintLayout itself, not the parent, is
    // returned and handed to bind.
    View root = inflater.inflate(R.layout.me_lxjl_item_top, parent, false);
    if (attachToParent) {
      // Only place parent is dereferenced; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeLxjlItemTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // First of seventeen checks; they run in field order, so a layout missing both chart_c and
      // tv_zql produces an error that names only chart_c.
      id = R.id.card;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chart_a;
      CylinderView chartA = rootView.findViewById(id);
      if (chartA == null) {
        break missingId;
      }

      id = R.id.chart_b;
      CylinderView chartB = rootView.findViewById(id);
      if (chartB == null) {
        break missingId;
      }

      id = R.id.chart_c;
      CylinderView chartC = rootView.findViewById(id);
      if (chartC == null) {
        break missingId;
      }

      id = R.id.chart_d;
      CylinderView chartD = rootView.findViewById(id);
      if (chartD == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      LinearLayout layoutChart = rootView.findViewById(id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.title_a;
      TextView titleA = rootView.findViewById(id);
      if (titleA == null) {
        break missingId;
      }

      id = R.id.title_b;
      TextView titleB = rootView.findViewById(id);
      if (titleB == null) {
        break missingId;
      }

      id = R.id.title_ddts;
      TextView titleDdts = rootView.findViewById(id);
      if (titleDdts == null) {
        break missingId;
      }

      // The tv_chart lookups follow the chart lookups from a to d, and each can abort the bind on
      // its own.
      id = R.id.tv_chart_a;
      TextView tvChartA = rootView.findViewById(id);
      if (tvChartA == null) {
        break missingId;
      }

      id = R.id.tv_chart_b;
      TextView tvChartB = rootView.findViewById(id);
      if (tvChartB == null) {
        break missingId;
      }

      id = R.id.tv_chart_c;
      TextView tvChartC = rootView.findViewById(id);
      if (tvChartC == null) {
        break missingId;
      }

      id = R.id.tv_chart_d;
      TextView tvChartD = rootView.findViewById(id);
      if (tvChartD == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_sum_right;
      TextView tvSumRight = rootView.findViewById(id);
      if (tvSumRight == null) {
        break missingId;
      }

      // Each lookup's result type comes from the declared local, so a tv_total_time element that
      // is not a TextView fails with ClassCastException rather than reaching the null check.
      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_zql;
      TextView tvZql = rootView.findViewById(id);
      if (tvZql == null) {
        break missingId;
      }

      // All seventeen references are passed by position; several neighbouring parameters share the
      // TextView type, so swapped arguments would still compile while binding the wrong views.
      return new MeLxjlItemTopBinding((ConstraintLayout) rootView, card, chartA, chartB, chartC,
          chartD, layoutChart, titleA, titleB, titleDdts, tvChartA, tvChartB, tvChartC, tvChartD,
          tvSum, tvSumRight, tvTotalTime, tvZql);
    }
    // id still holds the id that failed, converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
