/*
 * Exposes the views of the fragment_edit_profile layout as public final fields and holds the
 * SanManuelEditProfileVM bound to it. The layout is a profile form with first and last name
 * inputs, date of birth, email, username and avatar controls. The library-generated subclass
 * supplies the views through the protected constructor and implements setVm. Callers get an
 * instance from the static inflate or bind methods, then read views directly or pass in the model.
 * Every inflate and bind overload shown ends in inflateInternal or the library's bind with
 * R.layout.fragment_edit_profile.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

/**
 * Binding for fragment_edit_profile: the profile form (names, date of birth, avatar) bound to
 * SanManuelEditProfileVM.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    /**
     * Cancel and save are different widget classes, MaterialButton and AppCompatButton, so code
     * that casts or styles them must use the matching type.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSaveChanges;
    /**
     * Only the first and last name expose a TextInputEditText; date of birth, email and username
     * are reachable only through their TextInputLayout, whose getEditText gives the inner field.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtFirstName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtLastName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgChevronLeft;
    /**
     * Pencil icons exist for the avatar, date of birth and both name fields; the email and
     * username inputs have none in this binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPencilAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPencilDateOfBirth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPencilFirstName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPencilLastName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgUserAvatar;
    /**
     * layoutDateOfBirth, layoutFirstName and layoutLastName are ConstraintLayout containers,
     * separate from the TextInputLayout fields below.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDateOfBirth;
    /**
     * Error rows exist only for the first and last name; the other inputs have no error container
     * here.
     */
    @NonNull
    public final android.widget.LinearLayout layoutErrorFirstName;
    @NonNull
    public final android.widget.LinearLayout layoutErrorLastName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFirstName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLastName;
    @NonNull
    public final com.google.android.material.card.MaterialCardView toolbar;
    @NonNull
    public final android.widget.TextView txtChangeAvatar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtInputDateOfBirth;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtInputEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtInputFirstName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtInputLastName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtInputUsername;
    @NonNull
    public final android.widget.TextView txtTitle;
    /**
     * Typed as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final android.view.View viewPencilAvatarBackground;

    // variables
    @Bindable
    protected air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile.SanManuelEditProfileVM mVm;

    /**
     * Called only by the generated subclass; the parameter order here fixes the order in which it
     * must pass the views, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnCancel
        , androidx.appcompat.widget.AppCompatButton btnSaveChanges
        , com.google.android.material.textfield.TextInputEditText edtFirstName
        , com.google.android.material.textfield.TextInputEditText edtLastName
        , androidx.appcompat.widget.AppCompatImageView imgChevronLeft
        , androidx.appcompat.widget.AppCompatImageView imgPencilAvatar
        , androidx.appcompat.widget.AppCompatImageView imgPencilDateOfBirth
        , androidx.appcompat.widget.AppCompatImageView imgPencilFirstName
        , androidx.appcompat.widget.AppCompatImageView imgPencilLastName
        , androidx.appcompat.widget.AppCompatImageView imgUserAvatar
        , androidx.constraintlayout.widget.ConstraintLayout layoutDateOfBirth
        , android.widget.LinearLayout layoutErrorFirstName
        , android.widget.LinearLayout layoutErrorLastName
        , androidx.constraintlayout.widget.ConstraintLayout layoutFirstName
        , androidx.constraintlayout.widget.ConstraintLayout layoutLastName
        , com.google.android.material.card.MaterialCardView toolbar
        , android.widget.TextView txtChangeAvatar
        , com.google.android.material.textfield.TextInputLayout txtInputDateOfBirth
        , com.google.android.material.textfield.TextInputLayout txtInputEmail
        , com.google.android.material.textfield.TextInputLayout txtInputFirstName
        , com.google.android.material.textfield.TextInputLayout txtInputLastName
        , com.google.android.material.textfield.TextInputLayout txtInputUsername
        , android.widget.TextView txtTitle
        , android.view.View viewPencilAvatarBackground
        ) {
        // Each view is stored once in a final field, so the references cannot be swapped after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSaveChanges = btnSaveChanges;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.imgChevronLeft = imgChevronLeft;
        this.imgPencilAvatar = imgPencilAvatar;
        this.imgPencilDateOfBirth = imgPencilDateOfBirth;
        this.imgPencilFirstName = imgPencilFirstName;
        this.imgPencilLastName = imgPencilLastName;
        this.imgUserAvatar = imgUserAvatar;
        this.layoutDateOfBirth = layoutDateOfBirth;
        this.layoutErrorFirstName = layoutErrorFirstName;
        this.layoutErrorLastName = layoutErrorLastName;
        this.layoutFirstName = layoutFirstName;
        this.layoutLastName = layoutLastName;
        this.toolbar = toolbar;
        this.txtChangeAvatar = txtChangeAvatar;
        this.txtInputDateOfBirth = txtInputDateOfBirth;
        this.txtInputEmail = txtInputEmail;
        this.txtInputFirstName = txtInputFirstName;
        this.txtInputLastName = txtInputLastName;
        this.txtInputUsername = txtInputUsername;
        this.txtTitle = txtTitle;
        this.viewPencilAvatarBackground = viewPencilAvatarBackground;
    }

    /**
     * Implemented by the subclass; getVm returns the last stored mVm, or null before any call.
     */
    public abstract void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile.SanManuelEditProfileVM vm);

    @Nullable
    public air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile.SanManuelEditProfileVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated four-argument form is still the
        // path every three-argument call takes.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
    }

    public static FragmentEditProfileBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating one; the cast at the end assumes that view
        // came from fragment_edit_profile.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
    }
}
