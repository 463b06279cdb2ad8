/*
 * Wraps the password_activity layout and hands callers its views as final non-null fields.
 * Inflating goes through the three-argument inflate, which never lets the inflater attach,
 * attaches by hand if asked, and then calls bind. bind searches for each child ID in turn and
 * builds the binding through the private constructor only when all are present. A single absent ID
 * stops the search and ends in a NullPointerException carrying that ID's resource name. The
 * layout's root has to be a CoordinatorLayout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.fenrito.befund.R;

public final class PasswordActivityBinding implements ViewBinding {
  /**
   * The same object as PasswordActivityRootLayout, since bind passes the single cast root into
   * both places; getRoot returns this one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Never null after construction: bind refuses to construct when any lookup comes back empty. The
   * references are final, so a new binding is needed to cover a different view tree.
   */
  @NonNull
  public final Button PasswordActivityBtnChange;

  @NonNull
  public final FloatingActionButton PasswordActivityButtonBack;

  @NonNull
  public final ProgressBar PasswordActivityLoading;

  @NonNull
  public final LinearLayout PasswordActivityMasterPassword;

  @NonNull
  public final LinearLayout PasswordActivityNewPINView;

  @NonNull
  public final LinearLayout PasswordActivityNewPasswordView;

  @NonNull
  public final LinearLayout PasswordActivityPasswordConfirmView;

  @NonNull
  public final LinearLayout PasswordActivityResetContent;

  /**
   * Filled from the root view itself rather than an ID search, so it cannot be the view reported
   * as missing.
   */
  @NonNull
  public final CoordinatorLayout PasswordActivityRootLayout;

  @NonNull
  public final TextView PasswordActivityStatus;

  @NonNull
  public final EditText PasswordActivityTxtCurrentPassword;

  @NonNull
  public final ImageView PasswordActivityTxtCurrentPasswordViewer;

  @NonNull
  public final EditText PasswordActivityTxtNewPIN;

  @NonNull
  public final EditText PasswordActivityTxtNewPassword;

  @NonNull
  public final ImageView PasswordActivityTxtNewPasswordViewer;

  @NonNull
  public final EditText PasswordActivityTxtPasswordConfirm;

  @NonNull
  public final ImageView PasswordActivityTxtPasswordConfirmViewer;

  @NonNull
  public final TextView lblPasswordActivityButtonBack;

  @NonNull
  public final TextView lblPasswordChange;

  @NonNull
  public final ImageView settingsBottomAbstract;

  /**
   * Only bind calls this private constructor, after every view has been checked, so it just copies
   * the references.
   */
  private PasswordActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button PasswordActivityBtnChange,
      @NonNull FloatingActionButton PasswordActivityButtonBack,
      @NonNull ProgressBar PasswordActivityLoading,
      @NonNull LinearLayout PasswordActivityMasterPassword,
      @NonNull LinearLayout PasswordActivityNewPINView,
      @NonNull LinearLayout PasswordActivityNewPasswordView,
      @NonNull LinearLayout PasswordActivityPasswordConfirmView,
      @NonNull LinearLayout PasswordActivityResetContent,
      @NonNull CoordinatorLayout PasswordActivityRootLayout,
      @NonNull TextView PasswordActivityStatus,
      @NonNull EditText PasswordActivityTxtCurrentPassword,
      @NonNull ImageView PasswordActivityTxtCurrentPasswordViewer,
      @NonNull EditText PasswordActivityTxtNewPIN,
      @NonNull EditText PasswordActivityTxtNewPassword,
      @NonNull ImageView PasswordActivityTxtNewPasswordViewer,
      @NonNull EditText PasswordActivityTxtPasswordConfirm,
      @NonNull ImageView PasswordActivityTxtPasswordConfirmViewer,
      @NonNull TextView lblPasswordActivityButtonBack, @NonNull TextView lblPasswordChange,
      @NonNull ImageView settingsBottomAbstract) {
    this.rootView = rootView;
    this.PasswordActivityBtnChange = PasswordActivityBtnChange;
    this.PasswordActivityButtonBack = PasswordActivityButtonBack;
    this.PasswordActivityLoading = PasswordActivityLoading;
    this.PasswordActivityMasterPassword = PasswordActivityMasterPassword;
    this.PasswordActivityNewPINView = PasswordActivityNewPINView;
    this.PasswordActivityNewPasswordView = PasswordActivityNewPasswordView;
    this.PasswordActivityPasswordConfirmView = PasswordActivityPasswordConfirmView;
    this.PasswordActivityResetContent = PasswordActivityResetContent;
    this.PasswordActivityRootLayout = PasswordActivityRootLayout;
    this.PasswordActivityStatus = PasswordActivityStatus;
    this.PasswordActivityTxtCurrentPassword = PasswordActivityTxtCurrentPassword;
    this.PasswordActivityTxtCurrentPasswordViewer = PasswordActivityTxtCurrentPasswordViewer;
    this.PasswordActivityTxtNewPIN = PasswordActivityTxtNewPIN;
    this.PasswordActivityTxtNewPassword = PasswordActivityTxtNewPassword;
    this.PasswordActivityTxtNewPasswordViewer = PasswordActivityTxtNewPasswordViewer;
    this.PasswordActivityTxtPasswordConfirm = PasswordActivityTxtPasswordConfirm;
    this.PasswordActivityTxtPasswordConfirmViewer = PasswordActivityTxtPasswordConfirmViewer;
    this.lblPasswordActivityButtonBack = lblPasswordActivityButtonBack;
    this.lblPasswordChange = lblPasswordChange;
    this.settingsBottomAbstract = settingsBottomAbstract;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This root is what callers must put on screen or into a container when no attaching was
    // requested.
    return rootView;
  }

  @NonNull
  public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root is returned detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false because the inflater would otherwise return the parent rather
    // than the layout's root; the parent still lets the inflater build suitable layout parameters.
    View root = inflater.inflate(R.layout.password_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws, so a parent is required whenever
      // attaching is requested.
      parent.addView(root);
    }
    // If bind then fails, the root has already been added to the parent and stays there.
    return bind(root);
  }

  @NonNull
  public static PasswordActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID behind for the
    // message; a full pass returns from inside the block and never reaches the code after it.
    missingId: {
      // A null result from findChildViewById means no view with this ID sits under the root; a
      // view of a type other than Button throws ClassCastException on assignment.
      id = R.id.PasswordActivity_BtnChange;
      Button PasswordActivityBtnChange = ViewBindings.findChildViewById(rootView, id);
      if (PasswordActivityBtnChange == null) {
        break missingId;
      }

      id = R.id.PasswordActivityButtonBack;
      FloatingActionButton PasswordActivityButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (PasswordActivityButtonBack == null) {
        break missingId;
      }

      id = R.id.PasswordActivity_Loading;
      ProgressBar PasswordActivityLoading = ViewBindings.findChildViewById(rootView, id);
      if (PasswordActivityLoading == null) {
        break missingId;
      }

      id = R.id.PasswordActivity_MasterPassword;
      LinearLayout PasswordActivityMasterPassword = ViewBindings.findChildViewById(rootView, id);
      if (PasswordActivityMasterPassword == null) {
        break missingId;
      }

      id = R.id.PasswordActivity_NewPINView;
      LinearLayout PasswordActivityNewPINView = ViewBindings.findChildViewById(rootView, id);
      if (PasswordActivityNewPINView == null) {
        break missingId;
      }

      id = R.id.PasswordActivity_NewPasswordView;
      LinearLayout PasswordActivityNewPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (PasswordActivityNewPasswordView == null) {
        break missingId;
      }

      id = R.id.PasswordActivity_PasswordConfirmView;
      LinearLayout PasswordActivityPasswordConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (PasswordActivityPasswordConfirmView == null) {
        break missingId;
      }

      id = R.id.PasswordActivityResetContent;
      LinearLayout PasswordActivityResetContent = ViewBindings.findChildViewById(rootView, id);
      if (PasswordActivityResetContent == null) {
        break missingId;
      }

      // The search order follows field names in character-code order, capitals before lower case,
      // so the root cast falls between ResetContent and Status. For instance, if both
      // PasswordActivity_txtNewPIN and lblPasswordChange are absent, txtNewPIN is the one
      // reported. A root of another type throws ClassCastException here.
      CoordinatorLayout PasswordActivityRootLayout = (CoordinatorLayout) rootView;

      id = R.id.PasswordActivity_Status;
      TextView PasswordActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (PasswordActivityStatus == null) {
        break missingId;
      }

      id = R.id.PasswordActivity_txtCurrentPassword;
      EditText PasswordActivityTxtCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (PasswordActivityTxtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.PasswordActivity_txtCurrentPasswordViewer;
      ImageView PasswordActivityTxtCurrentPasswordViewer = ViewBindings.findChildViewById(rootView, id);
      if (PasswordActivityTxtCurrentPasswordViewer == null) {
        break missingId;
      }

      id = R.id.PasswordActivity_txtNewPIN;
      EditText PasswordActivityTxtNewPIN = ViewBindings.findChildViewById(rootView, id);
      if (PasswordActivityTxtNewPIN == null) {
        break missingId;
      }

      id = R.id.PasswordActivity_txtNewPassword;
      EditText PasswordActivityTxtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (PasswordActivityTxtNewPassword == null) {
        break missingId;
      }

      id = R.id.PasswordActivity_txtNewPasswordViewer;
      ImageView PasswordActivityTxtNewPasswordViewer = ViewBindings.findChildViewById(rootView, id);
      if (PasswordActivityTxtNewPasswordViewer == null) {
        break missingId;
      }

      id = R.id.PasswordActivity_txtPasswordConfirm;
      EditText PasswordActivityTxtPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (PasswordActivityTxtPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.PasswordActivity_txtPasswordConfirmViewer;
      ImageView PasswordActivityTxtPasswordConfirmViewer = ViewBindings.findChildViewById(rootView, id);
      if (PasswordActivityTxtPasswordConfirmViewer == null) {
        break missingId;
      }

      id = R.id.lblPasswordActivityButtonBack;
      TextView lblPasswordActivityButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (lblPasswordActivityButtonBack == null) {
        break missingId;
      }

      id = R.id.lblPasswordChange;
      TextView lblPasswordChange = ViewBindings.findChildViewById(rootView, id);
      if (lblPasswordChange == null) {
        break missingId;
      }

      id = R.id.settings_bottom_abstract;
      ImageView settingsBottomAbstract = ViewBindings.findChildViewById(rootView, id);
      if (settingsBottomAbstract == null) {
        break missingId;
      }

      // Runs only after every lookup found its view. Many parameters share a type, so a reordering
      // here would compile yet bind views to the wrong fields.
      return new PasswordActivityBinding((CoordinatorLayout) rootView, PasswordActivityBtnChange,
          PasswordActivityButtonBack, PasswordActivityLoading, PasswordActivityMasterPassword,
          PasswordActivityNewPINView, PasswordActivityNewPasswordView,
          PasswordActivityPasswordConfirmView, PasswordActivityResetContent,
          PasswordActivityRootLayout, PasswordActivityStatus, PasswordActivityTxtCurrentPassword,
          PasswordActivityTxtCurrentPasswordViewer, PasswordActivityTxtNewPIN,
          PasswordActivityTxtNewPassword, PasswordActivityTxtNewPasswordViewer,
          PasswordActivityTxtPasswordConfirm, PasswordActivityTxtPasswordConfirmViewer,
          lblPasswordActivityButtonBack, lblPasswordChange, settingsBottomAbstract);
    }
    // The integer ID is turned into its package:type/entry resource name so the message shows
    // which layout ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID in search order is named, even when others are missing as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
