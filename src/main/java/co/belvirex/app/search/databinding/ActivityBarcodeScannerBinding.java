/*
 * Gives typed access to the views of the activity_barcode_scanner layout. inflate loads the layout
 * and passes its root to bind. bind looks up the barcode view and then the toolbar by ID, and
 * stores them with the root in final fields. If a lookup returns null, bind throws a
 * NullPointerException naming that view's resource, so a caller gets either every view or no
 * binding at all.
 */
package co.belvirex.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.search.R;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityBarcodeScannerBinding implements ViewBinding {
    public final DecoratedBarcodeView barcodeView;
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;

    private ActivityBarcodeScannerBinding(ConstraintLayout rootView, DecoratedBarcodeView barcodeView, Toolbar toolbar) {
        this.rootView = rootView;
        this.barcodeView = barcodeView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBarcodeScannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBarcodeScannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the parent only supplies layout params. The
        // root is added afterwards when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_barcode_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBarcodeScannerBinding bind(View rootView) {
        // id is set before each lookup, so when bind falls through it holds the ID of the view
        // that was not found.
        int id = R.id.barcodeView;
        DecoratedBarcodeView barcodeView = (DecoratedBarcodeView) rootView.findViewById(R.id.barcodeView);
        if (barcodeView != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
            if (toolbar != null) {
                return new ActivityBarcodeScannerBinding((ConstraintLayout) rootView, barcodeView, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
