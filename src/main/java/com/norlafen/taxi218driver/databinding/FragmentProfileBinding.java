/*
 * Gives typed fields for the views of the fragment_profile layout, so callers read fields instead
 * of looking views up by ID each time. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by ID, wraps the two included sub-layouts in their
 * own binding objects, and passes everything to the private constructor. Every field is set once
 * there and never reassigned, and getRoot hands back the root ConstraintLayout.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.norlafen.taxi218driver.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText carBrandEt;

  @NonNull
  public final EditText carColorEt;

  @NonNull
  public final TextView carDocumentsLabel;

  @NonNull
  public final TextView carInfoLabel;

  @NonNull
  public final EditText carNumEt;

  /**
   * A binding object rather than a view: bind finds the included view under R.id.cat_item and
   * hands it to ItemCatBinding.bind, so that sub-layout's children are reached through this field.
   */
  @NonNull
  public final ItemCatBinding catItem;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final MaterialButton changePasswordBtn;

  @NonNull
  public final EditText companyCodeEt;

  @NonNull
  public final MaterialButton deleteAccBtn;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final RecyclerView imagesRv;

  @NonNull
  public final EditText manufacturerYearEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Built the same way as catItem, from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarProfileBinding toolbar;

  @NonNull
  public final EditText usernameEt;

  /**
   * Only bind calls this, and only after all seventeen lookups have returned non-null views, so
   * every field is non-null once an instance exists.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText carBrandEt,
      @NonNull EditText carColorEt, @NonNull TextView carDocumentsLabel,
      @NonNull TextView carInfoLabel, @NonNull EditText carNumEt, @NonNull ItemCatBinding catItem,
      @NonNull CountryCodePicker ccp, @NonNull MaterialButton changePasswordBtn,
      @NonNull EditText companyCodeEt, @NonNull MaterialButton deleteAccBtn,
      @NonNull EditText emailEt, @NonNull RecyclerView imagesRv, @NonNull EditText manufacturerYearEt,
      @NonNull EditText phoneEt, @NonNull ScrollView scrollView, @NonNull ToolbarProfileBinding toolbar,
      @NonNull EditText usernameEt) {
    this.rootView = rootView;
    this.carBrandEt = carBrandEt;
    this.carColorEt = carColorEt;
    this.carDocumentsLabel = carDocumentsLabel;
    this.carInfoLabel = carInfoLabel;
    this.carNumEt = carNumEt;
    this.catItem = catItem;
    this.ccp = ccp;
    this.changePasswordBtn = changePasswordBtn;
    this.companyCodeEt = companyCodeEt;
    this.deleteAccBtn = deleteAccBtn;
    this.emailEt = emailEt;
    this.imagesRv = imagesRv;
    this.manufacturerYearEt = manufacturerYearEt;
    this.phoneEt = phoneEt;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.usernameEt = usernameEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it. Attaching is done
    // separately, because inflating with attach set to true would return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each required child in field-name order and stops at the first one that is
   * absent. The root must be a ConstraintLayout, or the cast before the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. id is
    // assigned before every search, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.car_brand_et;
      EditText carBrandEt = ViewBindings.findChildViewById(rootView, id);
      if (carBrandEt == null) {
        break missingId;
      }

      id = R.id.car_color_et;
      EditText carColorEt = ViewBindings.findChildViewById(rootView, id);
      if (carColorEt == null) {
        break missingId;
      }

      id = R.id.car_documents_label;
      TextView carDocumentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (carDocumentsLabel == null) {
        break missingId;
      }

      id = R.id.car_info_label;
      TextView carInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (carInfoLabel == null) {
        break missingId;
      }

      id = R.id.car_num_et;
      EditText carNumEt = ViewBindings.findChildViewById(rootView, id);
      if (carNumEt == null) {
        break missingId;
      }

      id = R.id.cat_item;
      View catItem = ViewBindings.findChildViewById(rootView, id);
      if (catItem == null) {
        break missingId;
      }
      // Only the included root is checked here; its own children are left to ItemCatBinding.bind,
      // which runs before the later lookups.
      ItemCatBinding binding_catItem = ItemCatBinding.bind(catItem);

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.change_password_btn;
      MaterialButton changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.company_code_et;
      EditText companyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (companyCodeEt == null) {
        break missingId;
      }

      id = R.id.delete_acc_btn;
      MaterialButton deleteAccBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccBtn == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.images_rv;
      RecyclerView imagesRv = ViewBindings.findChildViewById(rootView, id);
      if (imagesRv == null) {
        break missingId;
      }

      id = R.id.manufacturer_year_et;
      EditText manufacturerYearEt = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerYearEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarProfileBinding binding_toolbar = ToolbarProfileBinding.bind(toolbar);

      id = R.id.username_et;
      EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new FragmentProfileBinding((ConstraintLayout) rootView, carBrandEt, carColorEt,
          carDocumentsLabel, carInfoLabel, carNumEt, binding_catItem, ccp, changePasswordBtn,
          companyCodeEt, deleteAccBtn, emailEt, imagesRv, manufacturerYearEt, phoneEt, scrollView,
          binding_toolbar, usernameEt);
    }
    // Example: if the layout lacks car_num_et, the first four lookups succeed and the fifth breaks
    // with id equal to R.id.car_num_et. getResourceName then turns that integer into its
    // package:id/car_num_et form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
