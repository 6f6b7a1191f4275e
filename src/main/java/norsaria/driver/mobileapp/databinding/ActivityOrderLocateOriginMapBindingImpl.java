/*
 * Wires the map screen's three floating buttons to the view model, so that source ids 1, 2 and 3
 * in _internalCallbackOnClick lead to vm.moveMyLocation, vm.zoomIn and vm.zoomOut. The constructor
 * builds one click listener per button, each carrying this binding and a source id. invalidateAll
 * sets bit 0x4 so that the first executeBindings attaches those listeners. The view model is read
 * at click time rather than at bind time, so replacing it needs no listener change. mDirtyFlags is
 * shared by the setters and executeBindings and is guarded by synchronizing on this.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

public class ActivityOrderLocateOriginMapBindingImpl extends ActivityOrderLocateOriginMapBinding implements norsaria.driver.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no bound behaviour are found by id, in slots 4 to 11. Slots 1 to 3, read
        // below as the floating buttons, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapLayout, 4);
        sViewsWithIds.put(R.id.mapFragment, 5);
        sViewsWithIds.put(R.id.ivwMyLocation, 6);
        sViewsWithIds.put(R.id.layLocateAddress, 7);
        sViewsWithIds.put(R.id.tvwLocateName, 8);
        sViewsWithIds.put(R.id.tvwLocateAddress, 9);
        sViewsWithIds.put(R.id.tvwLocateFind, 10);
        sViewsWithIds.put(R.id.btnLocateMapFind, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener zoomOutCallback;
    @Nullable
    private final android.view.View.OnClickListener moveMyLocationCallback;
    @Nullable
    private final android.view.View.OnClickListener zoomInCallback;

    public ActivityOrderLocateOriginMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in slot 0, the three buttons in slots 1 to 3, and the id-mapped views
        // in slots 4 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrderLocateOriginMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.fabMoveMyLocation.setTag(null);
        this.fabZoomIn.setTag(null);
        this.fabZoomOut.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // These ids must match the cases in _internalCallbackOnClick: 3 is zoom out, 1 is my
        // location and 2 is zoom in. The listeners are created before invalidateAll, so they exist
        // when the first pass attaches them.
        this.zoomOutCallback = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 3);
        this.moveMyLocationCallback = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        this.zoomInCallback = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 from setVm. Nothing is lost by this, since
                // executeBindings never tests 0x1.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: vm, 1: activity
        if (4 == variableId) {
            setVm((norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel Vm) {
        // Unlike setActivity, this sets bit 0x1, reports property 4 (vm, per setVariable) and
        // requests a pass. That pass attaches nothing because only 0x4 is tested; the click
        // handlers pick up the new value the next time a button is pressed.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapActivity Activity) {
        // Stored only. Nothing here reads activity, so no pass is requested.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed up is 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, and the views are touched outside it. A
            // setter that runs in the meantime therefore marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a pass that follows invalidateAll. A pass caused by setVm
        // alone skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fabMoveMyLocation.setOnClickListener(this.moveMyLocationCallback);
            this.fabZoomIn.setOnClickListener(this.zoomInCallback);
            this.fabZoomOut.setOnClickListener(this.zoomOutCallback);
        }
    }

    // sourceId: 1 = move to my location, 2 = zoom in, 3 = zoom out
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 3 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // Reading vm once into a local means the null check and the call use the same
                // object even if setVm runs in between. With no view model the click does nothing,
                // and the same holds in the other two cases.
                norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel vm = this.vm;
                if (vm != null) {
                    vm.moveMyLocation();
                }
                break;
            }
            case 2: {
                norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel vm = this.vm;
                if (vm != null) {
                    vm.zoomIn();
                }
                break;
            }
            case 3: {
                norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel vm = this.vm;
                if (vm != null) {
                    vm.zoomOut();
                }
                break;
            }
        }
    }
    /**
     * This all-ones start value is replaced by 0x4 through invalidateAll before the constructor
     * returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
