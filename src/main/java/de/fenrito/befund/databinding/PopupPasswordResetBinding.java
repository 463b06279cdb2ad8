/*
 * Binds the views of the popup_password_reset layout to typed, final fields so callers can reach
 * each one without their own lookups. The inflate overloads inflate the layout and then call bind.
 * bind casts the root to LinearLayout and looks up each child by id in a fixed order. It either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first id it could not find. Once built, a binding never changes, and getRoot returns the same
 * LinearLayout object that is stored in the PopupPasswordReset field.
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
 * Generated view-binding class for popup_password_reset.xml.
 *
 * <p>Provides typed access to every identified view in this layout.</p>
 */
public final class PopupPasswordResetBinding implements ViewBinding {
    /** The layout root returned by {@link #getRoot()}. */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the layout root itself, not a child: bind passes the same cast root view both here and
     * to rootView, so this field and getRoot() always refer to one object.
     */
    @NonNull
    public final LinearLayout PopupPasswordReset;

    /**
     * This and every following view field is set once in the constructor and is non-null for any
     * instance that exists, because bind only constructs a binding after every lookup succeeded.
     */
    @NonNull
    public final Button PopupPasswordResetBtnCancel;

    @NonNull
    public final Button PopupPasswordResetBtnChange;

    @NonNull
    public final Button PopupPasswordResetBtnRequestPIN;

    @NonNull
    public final LinearLayout PopupPasswordResetContent;

    /**
     * Typed as ProgressBar because bind casts the found view to that class; a view with this id of
     * another type makes bind throw ClassCastException instead of building a binding.
     */
    @NonNull
    public final ProgressBar PopupPasswordResetLoading;

    @NonNull
    public final LinearLayout PopupPasswordResetMasterPassword;

    @NonNull
    public final LinearLayout PopupPasswordResetNewPINView;

    @NonNull
    public final LinearLayout PopupPasswordResetNewPasswordView;

    @NonNull
    public final LinearLayout PopupPasswordResetPasswordConfirmView;

    @NonNull
    public final LinearLayout PopupPasswordResetPopup;

    @NonNull
    public final TextView PopupPasswordResetStatus;

    @NonNull
    public final EditText PopupPasswordResetTxtNewPIN;

    @NonNull
    public final EditText PopupPasswordResetTxtNewPassword;

    /**
     * Typed as ImageView, while the neighbouring Txt fields are EditText; the declared type here
     * must match the cast in bind.
     */
    @NonNull
    public final ImageView PopupPasswordResetTxtNewPasswordViewer;

    @NonNull
    public final EditText PopupPasswordResetTxtPIN;

    @NonNull
    public final EditText PopupPasswordResetTxtPasswordConfirm;

    @NonNull
    public final ImageView PopupPasswordResetTxtPasswordConfirmViewer;

    @NonNull
    public final LinearLayout PopupPasswordResetView;

    /**
     * Private, so bind is the only way to get an instance, and every instance has passed bind's
     * lookups. The parameters are in the same order as the fields; changing the order means
     * changing the single call in bind to match.
     */
    private PopupPasswordResetBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout PopupPasswordReset,
            @NonNull Button PopupPasswordResetBtnCancel,
            @NonNull Button PopupPasswordResetBtnChange,
            @NonNull Button PopupPasswordResetBtnRequestPIN,
            @NonNull LinearLayout PopupPasswordResetContent,
            @NonNull ProgressBar PopupPasswordResetLoading,
            @NonNull LinearLayout PopupPasswordResetMasterPassword,
            @NonNull LinearLayout PopupPasswordResetNewPINView,
            @NonNull LinearLayout PopupPasswordResetNewPasswordView,
            @NonNull LinearLayout PopupPasswordResetPasswordConfirmView,
            @NonNull LinearLayout PopupPasswordResetPopup,
            @NonNull TextView PopupPasswordResetStatus,
            @NonNull EditText PopupPasswordResetTxtNewPIN,
            @NonNull EditText PopupPasswordResetTxtNewPassword,
            @NonNull ImageView PopupPasswordResetTxtNewPasswordViewer,
            @NonNull EditText PopupPasswordResetTxtPIN,
            @NonNull EditText PopupPasswordResetTxtPasswordConfirm,
            @NonNull ImageView PopupPasswordResetTxtPasswordConfirmViewer,
            @NonNull LinearLayout PopupPasswordResetView) {
        // Keeps the root for getRoot(); bind passes the same object here and as
        // PopupPasswordReset.
        this.rootView = rootView;
        this.PopupPasswordReset = PopupPasswordReset;
        this.PopupPasswordResetBtnCancel = PopupPasswordResetBtnCancel;
        this.PopupPasswordResetBtnChange = PopupPasswordResetBtnChange;
        this.PopupPasswordResetBtnRequestPIN = PopupPasswordResetBtnRequestPIN;
        this.PopupPasswordResetContent = PopupPasswordResetContent;
        this.PopupPasswordResetLoading = PopupPasswordResetLoading;
        this.PopupPasswordResetMasterPassword = PopupPasswordResetMasterPassword;
        this.PopupPasswordResetNewPINView = PopupPasswordResetNewPINView;
        this.PopupPasswordResetNewPasswordView = PopupPasswordResetNewPasswordView;
        this.PopupPasswordResetPasswordConfirmView = PopupPasswordResetPasswordConfirmView;
        this.PopupPasswordResetPopup = PopupPasswordResetPopup;
        this.PopupPasswordResetStatus = PopupPasswordResetStatus;
        this.PopupPasswordResetTxtNewPIN = PopupPasswordResetTxtNewPIN;
        this.PopupPasswordResetTxtNewPassword = PopupPasswordResetTxtNewPassword;
        this.PopupPasswordResetTxtNewPasswordViewer = PopupPasswordResetTxtNewPasswordViewer;
        this.PopupPasswordResetTxtPIN = PopupPasswordResetTxtPIN;
        this.PopupPasswordResetTxtPasswordConfirm = PopupPasswordResetTxtPasswordConfirm;
        this.PopupPasswordResetTxtPasswordConfirmViewer = PopupPasswordResetTxtPasswordConfirmViewer;
        this.PopupPasswordResetView = PopupPasswordResetView;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use the root as a
     * LinearLayout without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored reference without inflating or looking anything up again, so repeated
        // calls yield the identical view.
        return rootView;
    }

    /**
     * Uses a null parent and no attachment. With no parent, LayoutInflater has nothing to build
     * layout parameters against, so the root's layout_* attributes from the XML are not applied
     * until the view is added somewhere.
     */
    @NonNull
    public static PopupPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPasswordResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the attach flag, even when attachToParent is true. The parent is
        // only used for layout parameters, and the returned root is the inflated view itself
        // rather than the parent, which bind needs. If attachToParent is true, parent must not be
        // null, since the addView call below would otherwise throw NullPointerException.
        View root = inflater.inflate(R.layout.popup_password_reset, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation, so the root is added to the parent before
            // bind checks its children. If bind then throws, the view stays in the parent.
            parent.addView(root);
        }
        // All view lookups and null checks are delegated to bind, so inflate and bind apply the
        // same requirements.
        return bind(root);
    }

    @NonNull
    public static PopupPasswordResetBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout; any other root class makes this cast throw
        // ClassCastException before any child is looked up.
        LinearLayout PopupPasswordReset = (LinearLayout) rootView;
        // Tracks the view currently being looked up, for the error message below.
        int id = R.id.PopupPasswordReset_BtnCancel;
        // ViewBindings.findChildViewById searches below rootView for the id and returns null when
        // nothing matches. The cast then fixes the field's type; a matching view of the wrong
        // class throws ClassCastException.
        Button PopupPasswordResetBtnCancel = (Button) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordReset_BtnCancel);
        // Each lookup is nested inside the success branch of the one before. The first null
        // therefore skips every later lookup and falls out of all the nesting to the throw at the
        // end, with id still naming that lookup.
        if (PopupPasswordResetBtnCancel != null) {
            // id is reassigned just before each lookup, and this order is what lets the single
            // throw at the end report the right view. For example, if BtnCancel and BtnChange are
            // found but BtnRequestPIN is not, id holds R.id.PopupPasswordReset_BtnRequestPIN when
            // control leaves the nesting, and the message names that view.
            id = R.id.PopupPasswordReset_BtnChange;
            Button PopupPasswordResetBtnChange = (Button) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordReset_BtnChange);
            if (PopupPasswordResetBtnChange != null) {
                id = R.id.PopupPasswordReset_BtnRequestPIN;
                Button PopupPasswordResetBtnRequestPIN = (Button) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordReset_BtnRequestPIN);
                if (PopupPasswordResetBtnRequestPIN != null) {
                    id = R.id.PopupPasswordResetContent;
                    // The lookup searches from rootView itself, not from previously found
                    // containers, so a view is found wherever it sits below the root.
                    LinearLayout PopupPasswordResetContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordResetContent);
                    if (PopupPasswordResetContent != null) {
                        id = R.id.PopupPasswordReset_Loading;
                        ProgressBar PopupPasswordResetLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordReset_Loading);
                        if (PopupPasswordResetLoading != null) {
                            id = R.id.PopupPasswordReset_MasterPassword;
                            LinearLayout PopupPasswordResetMasterPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordReset_MasterPassword);
                            if (PopupPasswordResetMasterPassword != null) {
                                id = R.id.PopupPasswordReset_NewPINView;
                                LinearLayout PopupPasswordResetNewPINView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordReset_NewPINView);
                                if (PopupPasswordResetNewPINView != null) {
                                    id = R.id.PopupPasswordReset_NewPasswordView;
                                    LinearLayout PopupPasswordResetNewPasswordView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordReset_NewPasswordView);
                                    if (PopupPasswordResetNewPasswordView != null) {
                                        id = R.id.PopupPasswordReset_PasswordConfirmView;
                                        LinearLayout PopupPasswordResetPasswordConfirmView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordReset_PasswordConfirmView);
                                        if (PopupPasswordResetPasswordConfirmView != null) {
                                            id = R.id.PopupPasswordReset_Popup;
                                            LinearLayout PopupPasswordResetPopup = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordReset_Popup);
                                            if (PopupPasswordResetPopup != null) {
                                                id = R.id.PopupPasswordReset_Status;
                                                TextView PopupPasswordResetStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordReset_Status);
                                                if (PopupPasswordResetStatus != null) {
                                                    id = R.id.PopupPasswordReset_txtNewPIN;
                                                    EditText PopupPasswordResetTxtNewPIN = (EditText) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordReset_txtNewPIN);
                                                    if (PopupPasswordResetTxtNewPIN != null) {
                                                        id = R.id.PopupPasswordReset_txtNewPassword;
                                                        EditText PopupPasswordResetTxtNewPassword = (EditText) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordReset_txtNewPassword);
                                                        if (PopupPasswordResetTxtNewPassword != null) {
                                                            id = R.id.PopupPasswordReset_txtNewPasswordViewer;
                                                            ImageView PopupPasswordResetTxtNewPasswordViewer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordReset_txtNewPasswordViewer);
                                                            if (PopupPasswordResetTxtNewPasswordViewer != null) {
                                                                id = R.id.PopupPasswordReset_txtPIN;
                                                                EditText PopupPasswordResetTxtPIN = (EditText) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordReset_txtPIN);
                                                                if (PopupPasswordResetTxtPIN != null) {
                                                                    id = R.id.PopupPasswordReset_txtPasswordConfirm;
                                                                    EditText PopupPasswordResetTxtPasswordConfirm = (EditText) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordReset_txtPasswordConfirm);
                                                                    if (PopupPasswordResetTxtPasswordConfirm != null) {
                                                                        id = R.id.PopupPasswordReset_txtPasswordConfirmViewer;
                                                                        ImageView PopupPasswordResetTxtPasswordConfirmViewer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordReset_txtPasswordConfirmViewer);
                                                                        if (PopupPasswordResetTxtPasswordConfirmViewer != null) {
                                                                            // Last required lookup; only when it also succeeds
                                                                            // does control reach the constructor call.
                                                                            id = R.id.PopupPasswordReset_View;
                                                                            LinearLayout PopupPasswordResetView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.PopupPasswordReset_View);
                                                                            if (PopupPasswordResetView != null) {
                                                                                // The cast root is passed twice, once as rootView
                                                                                // and once as PopupPasswordReset, matching the
                                                                                // constructor's first two parameters.
                                                                                return new PopupPasswordResetBinding(
                                                                                        PopupPasswordReset,
                                                                                        PopupPasswordReset,
                                                                                        PopupPasswordResetBtnCancel,
                                                                                        PopupPasswordResetBtnChange,
                                                                                        PopupPasswordResetBtnRequestPIN,
                                                                                        PopupPasswordResetContent,
                                                                                        PopupPasswordResetLoading,
                                                                                        PopupPasswordResetMasterPassword,
                                                                                        PopupPasswordResetNewPINView,
                                                                                        PopupPasswordResetNewPasswordView,
                                                                                        PopupPasswordResetPasswordConfirmView,
                                                                                        PopupPasswordResetPopup,
                                                                                        PopupPasswordResetStatus,
                                                                                        PopupPasswordResetTxtNewPIN,
                                                                                        PopupPasswordResetTxtNewPassword,
                                                                                        PopupPasswordResetTxtNewPasswordViewer,
                                                                                        PopupPasswordResetTxtPIN,
                                                                                        PopupPasswordResetTxtPasswordConfirm,
                                                                                        PopupPasswordResetTxtPasswordConfirmViewer,
                                                                                        PopupPasswordResetView);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName converts the int id into
        // its full resource name, in the form package:type/entry, so the message is readable. It
        // throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, which keeps its @NonNull return. Callers
        // never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
