/*
 * Holds typed references to the views of the popup_menu layout, so callers reach them as fields
 * instead of searching by id. The inflate methods build the view tree from R.layout.popup_menu and
 * pass its root to bind, which can also be called directly on a tree that is already inflated.
 * bind resolves the required children in a fixed order. It either returns a fully populated
 * instance or throws on the first id it cannot find, so an instance never has a null field. Every
 * field is final, and all of them point into the one tree returned by getRoot.
 */
package de.fenrito.befund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.fenrito.befund.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. bind casts the root,
 * so the layout's root element must be a LinearLayout.
 */
public final class PopupMenuBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. It is the same object as PopupMainMenu, because bind
   * passes the cast root for both constructor parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is an alias of rootView rather than a child view. bind fills it by casting the root, not
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout PopupMainMenu;

  @NonNull
  public final FrameLayout PopupMainMenuPopup;

  @NonNull
  public final Button btnMenuChangePassword;

  @NonNull
  public final ImageView btnMenuChangePasswordIcon;

  @NonNull
  public final LinearLayout btnMenuChangePasswordView;

  @NonNull
  public final Button btnMenuClose;

  @NonNull
  public final ImageView btnMenuCloseIcon;

  @NonNull
  public final Button btnMenuFAQ;

  @NonNull
  public final ImageView btnMenuFAQIcon;

  @NonNull
  public final LinearLayout btnMenuFAQView;

  @NonNull
  public final Button btnMenuPrivacyPolicy;

  @NonNull
  public final LinearLayout btnMenuPrivacyPolicyView;

  @NonNull
  public final Button btnMenuSettings;

  @NonNull
  public final ImageView btnMenuSettingsIcon;

  @NonNull
  public final LinearLayout btnMenuSettingsView;

  @NonNull
  public final Button btnMenuSupport;

  @NonNull
  public final ImageView btnMenuSupportIcon;

  @NonNull
  public final LinearLayout btnMenuSupportView;

  @NonNull
  public final ImageView btnPrivacyPolicyIcon;

  /**
   * Both labels are required like every other field: if either is absent from the layout, bind
   * throws instead of leaving the field null.
   */
  @NonNull
  public final TextView lblMenu;

  @NonNull
  public final TextView lblNotRegisteredMenu;

  /**
   * The constructor is private, so bind is the only caller. It receives only views that bind has
   * already checked for null, and it stores them without further checks.
   */
  private PopupMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout PopupMainMenu,
      @NonNull FrameLayout PopupMainMenuPopup, @NonNull Button btnMenuChangePassword,
      @NonNull ImageView btnMenuChangePasswordIcon,
      @NonNull LinearLayout btnMenuChangePasswordView, @NonNull Button btnMenuClose,
      @NonNull ImageView btnMenuCloseIcon, @NonNull Button btnMenuFAQ,
      @NonNull ImageView btnMenuFAQIcon, @NonNull LinearLayout btnMenuFAQView,
      @NonNull Button btnMenuPrivacyPolicy, @NonNull LinearLayout btnMenuPrivacyPolicyView,
      @NonNull Button btnMenuSettings, @NonNull ImageView btnMenuSettingsIcon,
      @NonNull LinearLayout btnMenuSettingsView, @NonNull Button btnMenuSupport,
      @NonNull ImageView btnMenuSupportIcon, @NonNull LinearLayout btnMenuSupportView,
      @NonNull ImageView btnPrivacyPolicyIcon, @NonNull TextView lblMenu,
      @NonNull TextView lblNotRegisteredMenu) {
    this.rootView = rootView;
    this.PopupMainMenu = PopupMainMenu;
    this.PopupMainMenuPopup = PopupMainMenuPopup;
    this.btnMenuChangePassword = btnMenuChangePassword;
    this.btnMenuChangePasswordIcon = btnMenuChangePasswordIcon;
    this.btnMenuChangePasswordView = btnMenuChangePasswordView;
    this.btnMenuClose = btnMenuClose;
    this.btnMenuCloseIcon = btnMenuCloseIcon;
    this.btnMenuFAQ = btnMenuFAQ;
    this.btnMenuFAQIcon = btnMenuFAQIcon;
    this.btnMenuFAQView = btnMenuFAQView;
    this.btnMenuPrivacyPolicy = btnMenuPrivacyPolicy;
    this.btnMenuPrivacyPolicyView = btnMenuPrivacyPolicyView;
    this.btnMenuSettings = btnMenuSettings;
    this.btnMenuSettingsIcon = btnMenuSettingsIcon;
    this.btnMenuSettingsView = btnMenuSettingsView;
    this.btnMenuSupport = btnMenuSupport;
    this.btnMenuSupportIcon = btnMenuSupportIcon;
    this.btnMenuSupportView = btnMenuSupportView;
    this.btnPrivacyPolicyIcon = btnPrivacyPolicyIcon;
    this.lblMenu = lblMenu;
    this.lblNotRegisteredMenu = lblNotRegisteredMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, not a copy. Adding it to a parent or removing
    // it therefore moves the same tree that the public fields refer to.
    return rootView;
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root gets no layout params from a container and is not
    // attached anywhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attachToParent is true, so inflate returns the
    // layout root rather than the parent. A non-null parent is still used to give the root its
    // layout params.
    View root = inflater.inflate(R.layout.popup_menu, parent, false);
    if (attachToParent) {
      // Attachment happens by hand after inflation. Calling with attachToParent true and a null
      // parent throws a NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuBinding bind(@NonNull View rootView) {
    // The root is taken by a cast because findChildViewById searches only the root's descendants
    // and never matches the root itself. If the root is not a LinearLayout, this line throws
    // ClassCastException before any id is checked.
    LinearLayout PopupMainMenu = (LinearLayout) rootView;

    // Holds the id of the lookup in progress, so that after a break it names the view that was
    // missing.
    int id;
    // The lookups run in a fixed order and leave the block at the first null, so only one missing
    // view is ever reported. For example, if btnMenuClose_icon and lblMenu are both absent, id
    // ends as R.id.btnMenuClose_icon, because it is checked first.
    missingId: {
      id = R.id.PopupMainMenu_Popup;
      FrameLayout PopupMainMenuPopup = ViewBindings.findChildViewById(rootView, R.id.PopupMainMenu_Popup);
      if (PopupMainMenuPopup == null) {
        break missingId;
      }

      id = R.id.btnMenuChangePassword;
      Button btnMenuChangePassword = ViewBindings.findChildViewById(rootView, R.id.btnMenuChangePassword);
      if (btnMenuChangePassword == null) {
        break missingId;
      }

      id = R.id.btnMenuChangePassword_icon;
      ImageView btnMenuChangePasswordIcon = ViewBindings.findChildViewById(rootView, R.id.btnMenuChangePassword_icon);
      if (btnMenuChangePasswordIcon == null) {
        break missingId;
      }

      id = R.id.btnMenuChangePassword_View;
      LinearLayout btnMenuChangePasswordView = ViewBindings.findChildViewById(rootView, R.id.btnMenuChangePassword_View);
      if (btnMenuChangePasswordView == null) {
        break missingId;
      }

      id = R.id.btnMenuClose;
      Button btnMenuClose = ViewBindings.findChildViewById(rootView, R.id.btnMenuClose);
      if (btnMenuClose == null) {
        break missingId;
      }

      id = R.id.btnMenuClose_icon;
      ImageView btnMenuCloseIcon = ViewBindings.findChildViewById(rootView, R.id.btnMenuClose_icon);
      if (btnMenuCloseIcon == null) {
        break missingId;
      }

      id = R.id.btnMenuFAQ;
      Button btnMenuFAQ = ViewBindings.findChildViewById(rootView, R.id.btnMenuFAQ);
      if (btnMenuFAQ == null) {
        break missingId;
      }

      id = R.id.btnMenuFAQ_icon;
      ImageView btnMenuFAQIcon = ViewBindings.findChildViewById(rootView, R.id.btnMenuFAQ_icon);
      if (btnMenuFAQIcon == null) {
        break missingId;
      }

      id = R.id.btnMenuFAQ_View;
      LinearLayout btnMenuFAQView = ViewBindings.findChildViewById(rootView, R.id.btnMenuFAQ_View);
      if (btnMenuFAQView == null) {
        break missingId;
      }

      id = R.id.btnMenuPrivacyPolicy;
      Button btnMenuPrivacyPolicy = ViewBindings.findChildViewById(rootView, R.id.btnMenuPrivacyPolicy);
      if (btnMenuPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnMenuPrivacyPolicy_View;
      LinearLayout btnMenuPrivacyPolicyView = ViewBindings.findChildViewById(rootView, R.id.btnMenuPrivacyPolicy_View);
      if (btnMenuPrivacyPolicyView == null) {
        break missingId;
      }

      id = R.id.btnMenuSettings;
      Button btnMenuSettings = ViewBindings.findChildViewById(rootView, R.id.btnMenuSettings);
      if (btnMenuSettings == null) {
        break missingId;
      }

      id = R.id.btnMenuSettings_icon;
      ImageView btnMenuSettingsIcon = ViewBindings.findChildViewById(rootView, R.id.btnMenuSettings_icon);
      if (btnMenuSettingsIcon == null) {
        break missingId;
      }

      id = R.id.btnMenuSettings_View;
      LinearLayout btnMenuSettingsView = ViewBindings.findChildViewById(rootView, R.id.btnMenuSettings_View);
      if (btnMenuSettingsView == null) {
        break missingId;
      }

      id = R.id.btnMenuSupport;
      Button btnMenuSupport = ViewBindings.findChildViewById(rootView, R.id.btnMenuSupport);
      if (btnMenuSupport == null) {
        break missingId;
      }

      id = R.id.btnMenuSupport_icon;
      ImageView btnMenuSupportIcon = ViewBindings.findChildViewById(rootView, R.id.btnMenuSupport_icon);
      if (btnMenuSupportIcon == null) {
        break missingId;
      }

      id = R.id.btnMenuSupport_View;
      LinearLayout btnMenuSupportView = ViewBindings.findChildViewById(rootView, R.id.btnMenuSupport_View);
      if (btnMenuSupportView == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy_icon;
      ImageView btnPrivacyPolicyIcon = ViewBindings.findChildViewById(rootView, R.id.btnPrivacyPolicy_icon);
      if (btnPrivacyPolicyIcon == null) {
        break missingId;
      }

      id = R.id.lblMenu;
      TextView lblMenu = ViewBindings.findChildViewById(rootView, R.id.lblMenu);
      if (lblMenu == null) {
        break missingId;
      }

      id = R.id.lblNotRegisteredMenu;
      TextView lblNotRegisteredMenu = ViewBindings.findChildViewById(rootView, R.id.lblNotRegisteredMenu);
      if (lblNotRegisteredMenu == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The cast root goes in twice, as
      // rootView and as PopupMainMenu.
      return new PopupMenuBinding((LinearLayout) rootView, PopupMainMenu, PopupMainMenuPopup,
          btnMenuChangePassword, btnMenuChangePasswordIcon, btnMenuChangePasswordView,
          btnMenuClose, btnMenuCloseIcon, btnMenuFAQ, btnMenuFAQIcon, btnMenuFAQView,
          btnMenuPrivacyPolicy, btnMenuPrivacyPolicyView, btnMenuSettings, btnMenuSettingsIcon,
          btnMenuSettingsView, btnMenuSupport, btnMenuSupportIcon, btnMenuSupportView,
          btnPrivacyPolicyIcon, lblMenu, lblNotRegisteredMenu);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required child therefore fails at bind with a NullPointerException,
    // rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
