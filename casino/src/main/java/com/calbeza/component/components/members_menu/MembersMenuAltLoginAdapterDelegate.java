/*
 * Renders the members-menu row that holds the fingerprint and passcode switches. isForViewType
 * claims only MenuLinksDictionary items whose type is 13, the value generateMenuLink creates. Each
 * bind reads the current state from the MembersMenuProvider obtained through AppComponentHolder. A
 * switch shows only when its method is allowed, is disabled when the provider asks for that, and
 * is checked according to the provider's enabled state. Toggling a switch writes straight back to
 * the provider through enableFingerprint or enablePasscode.
 */
package com.calbeza.component.components.members_menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbeza.component.feeds.MenuLinksDictionary;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;

import java.util.List;

public class MembersMenuAltLoginAdapterDelegate extends DelegateAdapter<List<? extends AdapterItem>> {

    public static MenuLinksDictionary generateMenuLink() {
        MenuLinksDictionary dictionary = new MenuLinksDictionary();
        // Type 13 is the same value isForViewType tests; changing one without the other stops this
        // row from matching.
        dictionary.setType(13);
        return dictionary;
    }

    @Override
    public boolean isForViewType(List<? extends AdapterItem> data, int position) {
        AdapterItem item = data.get(position);
        // The instanceof check guards the cast, so other item types return false instead of
        // throwing.
        return (item instanceof MenuLinksDictionary && ((MenuLinksDictionary) item).getType() == 13);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new MembersAltLoginViewHolder(inflater.inflate(LayoutIds.members_menu_alt_login_item, parent, false));
    }

    @Override
    public void onBindViewHolder(List<? extends AdapterItem> data, ItemClickListener onItemClick, Bundle savedInstance, DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder holder, List<?> payloads) {
        // The cast assumes this delegate's onCreateViewHolder made the holder. The data, listener
        // and payloads are unused because the row's state comes from the provider.
        final MembersAltLoginViewHolder viewHolder = (MembersAltLoginViewHolder) holder;
        viewHolder.bind();
    }

    public class MembersAltLoginViewHolder extends RecyclerView.ViewHolder {

        @BindView(IdIds.membersMenuPasscodeSwitch)
        public Switch passcodeSwitch;

        @BindView(IdIds.membersMenuFingerprintSwitch)
        public Switch fingerprintSwitch;

        public MembersAltLoginViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * These listeners are created once per holder and reused across binds, so rebinding sets
         * the same instances again.
         */
        private final CompoundButton.OnCheckedChangeListener fingerprintCheckChangedListener = (compoundButton, isChecked) -> onFingerprintCheckChanged(compoundButton, isChecked);
        private final CompoundButton.OnCheckedChangeListener passcodeCheckChangedListener = (compoundButton, isChecked) -> onPasscodeCheckChanged(compoundButton, isChecked);

        private void onFingerprintCheckChanged(CompoundButton compoundButton, boolean isChecked) {
            getMembersMenuProvider().enableFingerprint(isChecked);
        }

        private void onPasscodeCheckChanged(CompoundButton compoundButton, boolean isChecked) {
            getMembersMenuProvider().enablePasscode(isChecked);
        }

        private MembersMenuProvider getMembersMenuProvider() {
            return AppComponentHolder.getComponentDep().getMembersMenuProvider();
        }

        private void initFingerprintSwitch() {
            if(getMembersMenuProvider().isFingerprintAuthAllowed()) {
                fingerprintSwitch.setEnabled(!getMembersMenuProvider().uiShouldDisableFingerprint());
                // On the first bind, the listener is attached only after setChecked, so loading
                // the stored state does not call enableFingerprint.
                fingerprintSwitch.setChecked(getMembersMenuProvider().fingerprintIsEnabled());
                fingerprintSwitch.setOnCheckedChangeListener(fingerprintCheckChangedListener);
                fingerprintSwitch.setVisibility(View.VISIBLE);
            } else {
                // GONE removes the switch from the layout entirely, so a disallowed method takes
                // no space in the row.
                fingerprintSwitch.setVisibility(View.GONE);
            }
        }

        private void initPasscodeSwitch() {
            if(getMembersMenuProvider().isPasscodeAuthAllowed()) {
                passcodeSwitch.setEnabled(!getMembersMenuProvider().uiShouldDisablePasscode());
                // This follows the same order as the fingerprint switch: state first, then the
                // listener.
                passcodeSwitch.setChecked(getMembersMenuProvider().passcodeIsEnabled());
                passcodeSwitch.setOnCheckedChangeListener(passcodeCheckChangedListener);
                passcodeSwitch.setVisibility(View.VISIBLE);
            } else {
                passcodeSwitch.setVisibility(View.GONE);
            }
        }

        /**
         * The two switches are set up independently, so either one can be hidden while the other
         * shows.
         */
        public void bind() {
            initFingerprintSwitch();
            initPasscodeSwitch();
        }
    }
}
