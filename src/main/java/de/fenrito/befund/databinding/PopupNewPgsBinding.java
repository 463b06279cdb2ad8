/*
 * Binds the views of the popup_new_pgs layout to typed fields, so callers use them directly
 * instead of searching by id. The inflate methods build the tree from the layout resource and hand
 * its root to bind, which resolves twenty-four children by id in a fixed order. bind constructs
 * the binding only when all of those children are present. The first id that cannot be found ends
 * the search and raises an exception naming that id, so an instance never holds a null field. All
 * fields are final and point into the single tree that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.fenrito.befund.R;

/**
 * ViewBinding requires getRoot. Because bind casts the root, the layout's root element must be a
 * LinearLayout.
 */
public final class PopupNewPgsBinding implements ViewBinding {
  /**
   * This is the inflated root that getRoot returns. PopupNewPGS refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout BirthdayView;

  @NonNull
  public final LinearLayout PINView;

  @NonNull
  public final LinearLayout PasswordConfirmView;

  @NonNull
  public final LinearLayout PasswordView;

  /**
   * This is an alias of rootView. bind fills it by casting the root, because the lookup helper
   * searches only descendants and never matches the root itself.
   */
  @NonNull
  public final LinearLayout PopupNewPGS;

  @NonNull
  public final Button PopupNewPGSBtnAdd;

  @NonNull
  public final Button PopupNewPGSBtnCancel;

  @NonNull
  public final LinearLayout PopupNewPGSContent;

  /**
   * The layout element with this id must be a ProgressBar or a subclass of it. Any other type
   * fails in bind with ClassCastException at the assignment, not with the missing-view exception.
   */
  @NonNull
  public final ProgressBar PopupNewPGSLoading;

  @NonNull
  public final LinearLayout PopupNewPGSMasterPassword;

  @NonNull
  public final LinearLayout PopupNewPGSPGS;

  @NonNull
  public final LinearLayout PopupNewPGSPopup;

  @NonNull
  public final TextView PopupNewPGSStatus;

  @NonNull
  public final LinearLayout SampleIdView;

  @NonNull
  public final LinearLayout ZIPView;

  @NonNull
  public final ImageView btnSampleIdScan;

  @NonNull
  public final ImageView iconSampleIdScan;

  /**
   * The EditText fields are required like the rest. Since bind throws if any of them is absent,
   * code that reads their text needs no null check on the view.
   */
  @NonNull
  public final EditText txtBirthday;

  @NonNull
  public final EditText txtPIN;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtPasswordConfirm;

  @NonNull
  public final ImageView txtPasswordConfirmViewer;

  @NonNull
  public final ImageView txtPasswordViewer;

  @NonNull
  public final EditText txtSampleId;

  @NonNull
  public final EditText txtZIP;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. It performs no
   * checks of its own and just stores each reference.
   */
  private PopupNewPgsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout BirthdayView,
      @NonNull LinearLayout PINView, @NonNull LinearLayout PasswordConfirmView,
      @NonNull LinearLayout PasswordView, @NonNull LinearLayout PopupNewPGS,
      @NonNull Button PopupNewPGSBtnAdd, @NonNull Button PopupNewPGSBtnCancel,
      @NonNull LinearLayout PopupNewPGSContent, @NonNull ProgressBar PopupNewPGSLoading,
      @NonNull LinearLayout PopupNewPGSMasterPassword, @NonNull LinearLayout PopupNewPGSPGS,
      @NonNull LinearLayout PopupNewPGSPopup, @NonNull TextView PopupNewPGSStatus,
      @NonNull LinearLayout SampleIdView, @NonNull LinearLayout ZIPView,
      @NonNull ImageView btnSampleIdScan, @NonNull ImageView iconSampleIdScan,
      @NonNull EditText txtBirthday, @NonNull EditText txtPIN, @NonNull EditText txtPassword,
      @NonNull EditText txtPasswordConfirm, @NonNull ImageView txtPasswordConfirmViewer,
      @NonNull ImageView txtPasswordViewer, @NonNull EditText txtSampleId,
      @NonNull EditText txtZIP) {
    this.rootView = rootView;
    this.BirthdayView = BirthdayView;
    this.PINView = PINView;
    this.PasswordConfirmView = PasswordConfirmView;
    this.PasswordView = PasswordView;
    this.PopupNewPGS = PopupNewPGS;
    this.PopupNewPGSBtnAdd = PopupNewPGSBtnAdd;
    this.PopupNewPGSBtnCancel = PopupNewPGSBtnCancel;
    this.PopupNewPGSContent = PopupNewPGSContent;
    this.PopupNewPGSLoading = PopupNewPGSLoading;
    this.PopupNewPGSMasterPassword = PopupNewPGSMasterPassword;
    this.PopupNewPGSPGS = PopupNewPGSPGS;
    this.PopupNewPGSPopup = PopupNewPGSPopup;
    this.PopupNewPGSStatus = PopupNewPGSStatus;
    this.SampleIdView = SampleIdView;
    this.ZIPView = ZIPView;
    this.btnSampleIdScan = btnSampleIdScan;
    this.iconSampleIdScan = iconSampleIdScan;
    this.txtBirthday = txtBirthday;
    this.txtPIN = txtPIN;
    this.txtPassword = txtPassword;
    this.txtPasswordConfirm = txtPasswordConfirm;
    this.txtPasswordConfirmViewer = txtPasswordConfirmViewer;
    this.txtPasswordViewer = txtPasswordViewer;
    this.txtSampleId = txtSampleId;
    this.txtZIP = txtZIP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object that bind received. Attaching it elsewhere moves the same tree that all
    // the fields point into.
    return rootView;
  }

  @NonNull
  public static PopupNewPgsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot() to a view or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewPgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot regardless of attachToParent, so inflate returns the layout
    // root, not the parent. When a parent is given, it is used only to supply the root's layout
    // params.
    View root = inflater.inflate(R.layout.popup_new_pgs, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here,
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewPgsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it identifies the first view that
    // could not be found.
    int id;
    // The lookups run in a fixed order and stop at the first null. For example, if txtPIN and
    // txtZIP are both missing, only txtPIN is reported, because it is checked earlier.
    missingId: {
      id = R.id.BirthdayView;
      LinearLayout BirthdayView = ViewBindings.findChildViewById(rootView, R.id.BirthdayView);
      if (BirthdayView == null) {
        break missingId;
      }

      id = R.id.PIN_View;
      LinearLayout PINView = ViewBindings.findChildViewById(rootView, R.id.PIN_View);
      if (PINView == null) {
        break missingId;
      }

      id = R.id.PasswordConfirmView;
      LinearLayout PasswordConfirmView = ViewBindings.findChildViewById(rootView, R.id.PasswordConfirmView);
      if (PasswordConfirmView == null) {
        break missingId;
      }

      id = R.id.PasswordView;
      LinearLayout PasswordView = ViewBindings.findChildViewById(rootView, R.id.PasswordView);
      if (PasswordView == null) {
        break missingId;
      }

      // Unlike the other fields, this one is the root itself, cast inside the block after four
      // lookups. A missing BirthdayView is therefore reported before a wrong root type is noticed.
      // If those four children are present but the root is not a LinearLayout, this line throws
      // ClassCastException.
      LinearLayout PopupNewPGS = (LinearLayout) rootView;

      id = R.id.PopupNewPGS_BtnAdd;
      Button PopupNewPGSBtnAdd = ViewBindings.findChildViewById(rootView, R.id.PopupNewPGS_BtnAdd);
      if (PopupNewPGSBtnAdd == null) {
        break missingId;
      }

      id = R.id.PopupNewPGS_BtnCancel;
      Button PopupNewPGSBtnCancel = ViewBindings.findChildViewById(rootView, R.id.PopupNewPGS_BtnCancel);
      if (PopupNewPGSBtnCancel == null) {
        break missingId;
      }

      id = R.id.PopupNewPGSContent;
      LinearLayout PopupNewPGSContent = ViewBindings.findChildViewById(rootView, R.id.PopupNewPGSContent);
      if (PopupNewPGSContent == null) {
        break missingId;
      }

      id = R.id.PopupNewPGS_Loading;
      ProgressBar PopupNewPGSLoading = ViewBindings.findChildViewById(rootView, R.id.PopupNewPGS_Loading);
      if (PopupNewPGSLoading == null) {
        break missingId;
      }

      id = R.id.PopupNewPGS_MasterPassword;
      LinearLayout PopupNewPGSMasterPassword = ViewBindings.findChildViewById(rootView, R.id.PopupNewPGS_MasterPassword);
      if (PopupNewPGSMasterPassword == null) {
        break missingId;
      }

      id = R.id.PopupNewPGS_PGS;
      LinearLayout PopupNewPGSPGS = ViewBindings.findChildViewById(rootView, R.id.PopupNewPGS_PGS);
      if (PopupNewPGSPGS == null) {
        break missingId;
      }

      id = R.id.PopupNewPGS_Popup;
      LinearLayout PopupNewPGSPopup = ViewBindings.findChildViewById(rootView, R.id.PopupNewPGS_Popup);
      if (PopupNewPGSPopup == null) {
        break missingId;
      }

      id = R.id.PopupNewPGS_Status;
      TextView PopupNewPGSStatus = ViewBindings.findChildViewById(rootView, R.id.PopupNewPGS_Status);
      if (PopupNewPGSStatus == null) {
        break missingId;
      }

      id = R.id.SampleIdView;
      LinearLayout SampleIdView = ViewBindings.findChildViewById(rootView, R.id.SampleIdView);
      if (SampleIdView == null) {
        break missingId;
      }

      id = R.id.ZIPView;
      LinearLayout ZIPView = ViewBindings.findChildViewById(rootView, R.id.ZIPView);
      if (ZIPView == null) {
        break missingId;
      }

      id = R.id.btnSampleIdScan;
      ImageView btnSampleIdScan = ViewBindings.findChildViewById(rootView, R.id.btnSampleIdScan);
      if (btnSampleIdScan == null) {
        break missingId;
      }

      id = R.id.iconSampleIdScan;
      ImageView iconSampleIdScan = ViewBindings.findChildViewById(rootView, R.id.iconSampleIdScan);
      if (iconSampleIdScan == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      EditText txtBirthday = ViewBindings.findChildViewById(rootView, R.id.txtBirthday);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txtPIN;
      EditText txtPIN = ViewBindings.findChildViewById(rootView, R.id.txtPIN);
      if (txtPIN == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, R.id.txtPassword);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtPasswordConfirm;
      EditText txtPasswordConfirm = ViewBindings.findChildViewById(rootView, R.id.txtPasswordConfirm);
      if (txtPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.txtPasswordConfirmViewer;
      ImageView txtPasswordConfirmViewer = ViewBindings.findChildViewById(rootView, R.id.txtPasswordConfirmViewer);
      if (txtPasswordConfirmViewer == null) {
        break missingId;
      }

      id = R.id.txtPasswordViewer;
      ImageView txtPasswordViewer = ViewBindings.findChildViewById(rootView, R.id.txtPasswordViewer);
      if (txtPasswordViewer == null) {
        break missingId;
      }

      id = R.id.txtSampleId;
      EditText txtSampleId = ViewBindings.findChildViewById(rootView, R.id.txtSampleId);
      if (txtSampleId == null) {
        break missingId;
      }

      id = R.id.txtZIP;
      EditText txtZIP = ViewBindings.findChildViewById(rootView, R.id.txtZIP);
      if (txtZIP == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned views. The root is passed twice, as
      // rootView and as PopupNewPGS.
      return new PopupNewPgsBinding((LinearLayout) rootView, BirthdayView, PINView,
          PasswordConfirmView, PasswordView, PopupNewPGS, PopupNewPGSBtnAdd, PopupNewPGSBtnCancel,
          PopupNewPGSContent, PopupNewPGSLoading, PopupNewPGSMasterPassword, PopupNewPGSPGS,
          PopupNewPGSPopup, PopupNewPGSStatus, SampleIdView, ZIPView, btnSampleIdScan,
          iconSampleIdScan, txtBirthday, txtPIN, txtPassword, txtPasswordConfirm,
          txtPasswordConfirmViewer, txtPasswordViewer, txtSampleId, txtZIP);
    }
    // Reached only through a break. getResourceName converts the numeric id into its full resource
    // name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here means a layout missing any required child fails at bind
    // time, rather than later when code touches a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
