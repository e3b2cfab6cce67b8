/*
 * Binds a tabs cell holder to its layout: it finds two radio buttons and an indicator view by id,
 * failing at once if one is missing or of the wrong type, and routes each button's checked changes
 * to the holder's matching selection method. unbind later nulls the same fields and detaches both
 * listeners, so it depends on the constructor having run first.
 */
package com.calbeza.component.components.members_menu;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class MembersMenuTabsAdapterDelegate$MembersTabsCellViewHolder_ViewBinding implements Unbinder {
	private MembersMenuTabsAdapterDelegate.MembersTabsCellViewHolder target;

	/**
	 * Kept so unbind can detach the check listeners after the holder's fields are nulled.
	 */
	private View accountTabView;
	private View myOffersTabView;

	public MembersMenuTabsAdapterDelegate$MembersTabsCellViewHolder_ViewBinding(final MembersMenuTabsAdapterDelegate.MembersTabsCellViewHolder target, View source) {
		this.target = target;

		View view;
		// The view is found first and cast separately so the untyped reference can be kept in
		// accountTabView for unbind.
		view = Utils.findRequiredView(source, IdIds.membersAccountMenuTab, "field 'accountTab' and method 'onAccountTabSelected'");
		target.accountTab = Utils.castView(view, IdIds.membersAccountMenuTab, "field 'accountTab'", RadioButton.class);
		accountTabView = view;
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				target.onAccountTabSelected(isChecked);
			}
		});
		view = Utils.findRequiredView(source, IdIds.membersMyOffersMenuTab, "field 'myOffersTab' and method 'onMyOffersTabSelected'");
		target.myOffersTab = Utils.castView(view, IdIds.membersMyOffersMenuTab, "field 'myOffersTab'", RadioButton.class);
		myOffersTabView = view;
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				target.onMyOffersTabSelected(isChecked);
			}
		});
		// The indicator is bound as a plain View, so no type check applies.
		target.myOffersIndicator = Utils.findRequiredView(source, IdIds.membersMyOffersIndicator, "field 'myOffersIndicator'");
	}

	@Override
	public void unbind() {
		MembersMenuTabsAdapterDelegate.MembersTabsCellViewHolder target = this.target;
		// A second unbind throws. Clearing the listeners stops later check changes from calling
		// into the holder.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.accountTab = null;
		target.myOffersTab = null;
		target.myOffersIndicator = null;

		((CompoundButton) accountTabView).setOnCheckedChangeListener(null);
		accountTabView = null;
		((CompoundButton) myOffersTabView).setOnCheckedChangeListener(null);
		myOffersTabView = null;
	}
}
