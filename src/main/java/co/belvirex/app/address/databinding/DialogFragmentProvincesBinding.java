/*
 * Binds the dialog_fragment_provinces layout, exposing its list of provinces and its search box.
 * The inflate methods inflate the layout and hand it to bind, which finds both views or throws
 * before any instance exists.
 */
package co.belvirex.app.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.address.R;

public final class DialogFragmentProvincesBinding implements ViewBinding {
  /**
   * Holds the same view as the public rootView field, since bind passes the one root for both;
   * getRoot reads this one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView provincesRecyclerView;

  @NonNull
  public final EditText provincesSearch;

  @NonNull
  public final LinearLayout rootView;

  private DialogFragmentProvincesBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView provincesRecyclerView, @NonNull EditText provincesSearch,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.provincesRecyclerView = provincesRecyclerView;
    this.provincesSearch = provincesSearch;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFragmentProvincesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentProvincesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_provinces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentProvincesBinding bind(@NonNull View rootView) {
    int id;
    // Looks up the list first, then the search field; a null from either breaks out with id set to
    // the ID that failed.
    missingId: {
      id = R.id.provincesRecyclerView;
      RecyclerView provincesRecyclerView = rootView.findViewById(id);
      if (provincesRecyclerView == null) {
        break missingId;
      }

      id = R.id.provincesSearch;
      EditText provincesSearch = rootView.findViewById(id);
      if (provincesSearch == null) {
        break missingId;
      }

      // The same object as rootView, cast again; it becomes the public rootView field.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new DialogFragmentProvincesBinding((LinearLayout) rootView, provincesRecyclerView,
          provincesSearch, rootView2);
    }
    // Turns the failed ID into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
