/*
 * Wraps the activity_support layout and exposes its views as final non-null fields, so callers
 * reach each widget without looking it up themselves. Either inflate overload inflates the layout
 * without attaching it, adds it to the parent if asked, and then hands the root to bind. bind
 * looks up each child by ID in a fixed order and passes every result to the private constructor.
 * If any ID yields no view, no binding is built and a NullPointerException naming the first absent
 * ID is thrown instead. The root of the layout must be a CoordinatorLayout.
 */
package de.fenrito.befund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.fenrito.befund.R;

public final class ActivitySupportBinding implements ViewBinding {
  /**
   * Kept apart from the public fields so that getRoot can return it; it is the same object as
   * SupportActivityRootLayout, because bind passes the one cast root into both constructor slots.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is non-null once an instance exists, because bind leaves before construction
   * if any lookup returns null; the fields are final, so they point at the views of one tree for
   * the binding's whole life.
   */
  @NonNull
  public final Button AupportActivityBtnSend;

  @NonNull
  public final Spinner AupportActivityTopics;

  @NonNull
  public final EditText AupportActivityTxtTEXT;

  @NonNull
  public final Button SupportActivityBtnHideKeyboard;

  @NonNull
  public final FloatingActionButton SupportActivityButtonBack;

  @NonNull
  public final TextView SupportActivityLaborCity;

  @NonNull
  public final ImageView SupportActivityLaborLogo;

  @NonNull
  public final TextView SupportActivityLaborName;

  @NonNull
  public final TextView SupportActivityLaborStatus;

  @NonNull
  public final TextView SupportActivityLaborStreet;

  @NonNull
  public final TextView SupportActivityLaborTel;

  @NonNull
  public final TextView SupportActivityLaborWeb;

  @NonNull
  public final TextView SupportActivityLblYourLabor;

  @NonNull
  public final ProgressBar SupportActivityLoading;

  @NonNull
  public final TextView SupportActivityPrivacyPolicy;

  /**
   * Not found by ID: bind uses the root view itself here, so this field can never cause the
   * missing-view exception.
   */
  @NonNull
  public final CoordinatorLayout SupportActivityRootLayout;

  @NonNull
  public final TextView SupportActivityStatus;

  @NonNull
  public final EditText SupportActivityTxtEmail;

  @NonNull
  public final LinearLayout btnSupportActivityImpressum;

  @NonNull
  public final ImageView btnSupportActivityImpressumCollapse;

  @NonNull
  public final TextView lblSupportActivity;

  @NonNull
  public final TextView lblSupportActivityButtonBack;

  @NonNull
  public final ImageView settingsBottomAbstract;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores references and does no checks of its own.
   */
  private ActivitySupportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button AupportActivityBtnSend, @NonNull Spinner AupportActivityTopics,
      @NonNull EditText AupportActivityTxtTEXT, @NonNull Button SupportActivityBtnHideKeyboard,
      @NonNull FloatingActionButton SupportActivityButtonBack,
      @NonNull TextView SupportActivityLaborCity, @NonNull ImageView SupportActivityLaborLogo,
      @NonNull TextView SupportActivityLaborName, @NonNull TextView SupportActivityLaborStatus,
      @NonNull TextView SupportActivityLaborStreet, @NonNull TextView SupportActivityLaborTel,
      @NonNull TextView SupportActivityLaborWeb, @NonNull TextView SupportActivityLblYourLabor,
      @NonNull ProgressBar SupportActivityLoading,
      @NonNull TextView SupportActivityPrivacyPolicy,
      @NonNull CoordinatorLayout SupportActivityRootLayout,
      @NonNull TextView SupportActivityStatus, @NonNull EditText SupportActivityTxtEmail,
      @NonNull LinearLayout btnSupportActivityImpressum,
      @NonNull ImageView btnSupportActivityImpressumCollapse,
      @NonNull TextView lblSupportActivity, @NonNull TextView lblSupportActivityButtonBack,
      @NonNull ImageView settingsBottomAbstract) {
    this.rootView = rootView;
    this.AupportActivityBtnSend = AupportActivityBtnSend;
    this.AupportActivityTopics = AupportActivityTopics;
    this.AupportActivityTxtTEXT = AupportActivityTxtTEXT;
    this.SupportActivityBtnHideKeyboard = SupportActivityBtnHideKeyboard;
    this.SupportActivityButtonBack = SupportActivityButtonBack;
    this.SupportActivityLaborCity = SupportActivityLaborCity;
    this.SupportActivityLaborLogo = SupportActivityLaborLogo;
    this.SupportActivityLaborName = SupportActivityLaborName;
    this.SupportActivityLaborStatus = SupportActivityLaborStatus;
    this.SupportActivityLaborStreet = SupportActivityLaborStreet;
    this.SupportActivityLaborTel = SupportActivityLaborTel;
    this.SupportActivityLaborWeb = SupportActivityLaborWeb;
    this.SupportActivityLblYourLabor = SupportActivityLblYourLabor;
    this.SupportActivityLoading = SupportActivityLoading;
    this.SupportActivityPrivacyPolicy = SupportActivityPrivacyPolicy;
    this.SupportActivityRootLayout = SupportActivityRootLayout;
    this.SupportActivityStatus = SupportActivityStatus;
    this.SupportActivityTxtEmail = SupportActivityTxtEmail;
    this.btnSupportActivityImpressum = btnSupportActivityImpressum;
    this.btnSupportActivityImpressumCollapse = btnSupportActivityImpressumCollapse;
    this.lblSupportActivity = lblSupportActivity;
    this.lblSupportActivityButtonBack = lblSupportActivityButtonBack;
    this.settingsBottomAbstract = settingsBottomAbstract;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the top CoordinatorLayout of the bound tree, the view a caller must place on screen
    // when inflate was not told to attach it.
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and no container
    // supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call even when requested, because with true the inflater
    // would return the parent instead of the layout's own root; the parent is passed only so
    // matching layout parameters are built, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      // Precondition: with attachToParent true, parent must be non-null, otherwise this call
      // throws before any binding is made.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing-view failure leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed;
    // success leaves through the return inside the block, so the code after the block runs only on
    // a miss.
    missingId: {
      // findChildViewById returns null when no view with this ID exists under the root; if one
      // exists but is not a Button, assigning it to this typed local throws ClassCastException.
      // IDs map to field names by dropping the underscore and capitalising the next letter, as in
      // AupportActivity_btnSend to AupportActivityBtnSend.
      id = R.id.AupportActivity_btnSend;
      Button AupportActivityBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (AupportActivityBtnSend == null) {
        break missingId;
      }

      id = R.id.AupportActivity_Topics;
      Spinner AupportActivityTopics = ViewBindings.findChildViewById(rootView, id);
      if (AupportActivityTopics == null) {
        break missingId;
      }

      id = R.id.AupportActivity_txtTEXT;
      EditText AupportActivityTxtTEXT = ViewBindings.findChildViewById(rootView, id);
      if (AupportActivityTxtTEXT == null) {
        break missingId;
      }

      id = R.id.SupportActivity_btnHideKeyboard;
      Button SupportActivityBtnHideKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (SupportActivityBtnHideKeyboard == null) {
        break missingId;
      }

      id = R.id.SupportActivityButtonBack;
      FloatingActionButton SupportActivityButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (SupportActivityButtonBack == null) {
        break missingId;
      }

      id = R.id.SupportActivity_LaborCity;
      TextView SupportActivityLaborCity = ViewBindings.findChildViewById(rootView, id);
      if (SupportActivityLaborCity == null) {
        break missingId;
      }

      id = R.id.SupportActivity_LaborLogo;
      ImageView SupportActivityLaborLogo = ViewBindings.findChildViewById(rootView, id);
      if (SupportActivityLaborLogo == null) {
        break missingId;
      }

      id = R.id.SupportActivity_LaborName;
      TextView SupportActivityLaborName = ViewBindings.findChildViewById(rootView, id);
      if (SupportActivityLaborName == null) {
        break missingId;
      }

      id = R.id.SupportActivity_LaborStatus;
      TextView SupportActivityLaborStatus = ViewBindings.findChildViewById(rootView, id);
      if (SupportActivityLaborStatus == null) {
        break missingId;
      }

      id = R.id.SupportActivity_LaborStreet;
      TextView SupportActivityLaborStreet = ViewBindings.findChildViewById(rootView, id);
      if (SupportActivityLaborStreet == null) {
        break missingId;
      }

      id = R.id.SupportActivity_LaborTel;
      TextView SupportActivityLaborTel = ViewBindings.findChildViewById(rootView, id);
      if (SupportActivityLaborTel == null) {
        break missingId;
      }

      id = R.id.SupportActivity_LaborWeb;
      TextView SupportActivityLaborWeb = ViewBindings.findChildViewById(rootView, id);
      if (SupportActivityLaborWeb == null) {
        break missingId;
      }

      id = R.id.SupportActivity_lblYourLabor;
      TextView SupportActivityLblYourLabor = ViewBindings.findChildViewById(rootView, id);
      if (SupportActivityLblYourLabor == null) {
        break missingId;
      }

      id = R.id.SupportActivity_Loading;
      ProgressBar SupportActivityLoading = ViewBindings.findChildViewById(rootView, id);
      if (SupportActivityLoading == null) {
        break missingId;
      }

      id = R.id.SupportActivity_PrivacyPolicy;
      TextView SupportActivityPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (SupportActivityPrivacyPolicy == null) {
        break missingId;
      }

      // Lookups follow the field names in character-code order, capitals first, which puts the
      // root here between PrivacyPolicy and Status. For example, if SupportActivity_Status and
      // lblSupportActivity are both absent, the message names Status, since it is checked earlier.
      // The cast throws ClassCastException if the root is another type.
      CoordinatorLayout SupportActivityRootLayout = (CoordinatorLayout) rootView;

      id = R.id.SupportActivity_Status;
      TextView SupportActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (SupportActivityStatus == null) {
        break missingId;
      }

      id = R.id.SupportActivity_txtEmail;
      EditText SupportActivityTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (SupportActivityTxtEmail == null) {
        break missingId;
      }

      id = R.id.btnSupportActivityImpressum;
      LinearLayout btnSupportActivityImpressum = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportActivityImpressum == null) {
        break missingId;
      }

      id = R.id.btnSupportActivityImpressumCollapse;
      ImageView btnSupportActivityImpressumCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportActivityImpressumCollapse == null) {
        break missingId;
      }

      id = R.id.lblSupportActivity;
      TextView lblSupportActivity = ViewBindings.findChildViewById(rootView, id);
      if (lblSupportActivity == null) {
        break missingId;
      }

      id = R.id.lblSupportActivityButtonBack;
      TextView lblSupportActivityButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (lblSupportActivityButtonBack == null) {
        break missingId;
      }

      // Checked last, so this ID is reported only when every earlier view was found.
      id = R.id.settings_bottom_abstract;
      ImageView settingsBottomAbstract = ViewBindings.findChildViewById(rootView, id);
      if (settingsBottomAbstract == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Argument order must match the constructor's
      // parameter list exactly, since many parameters share a type and a swap would still compile.
      return new ActivitySupportBinding((CoordinatorLayout) rootView, AupportActivityBtnSend,
          AupportActivityTopics, AupportActivityTxtTEXT, SupportActivityBtnHideKeyboard,
          SupportActivityButtonBack, SupportActivityLaborCity, SupportActivityLaborLogo,
          SupportActivityLaborName, SupportActivityLaborStatus, SupportActivityLaborStreet,
          SupportActivityLaborTel, SupportActivityLaborWeb, SupportActivityLblYourLabor,
          SupportActivityLoading, SupportActivityPrivacyPolicy, SupportActivityRootLayout,
          SupportActivityStatus, SupportActivityTxtEmail, btnSupportActivityImpressum,
          btnSupportActivityImpressumCollapse, lblSupportActivity, lblSupportActivityButtonBack,
          settingsBottomAbstract);
    }
    // getResourceName turns the failed integer ID into its full resource name in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID is named even when several are missing, so fixing one may reveal
    // the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
