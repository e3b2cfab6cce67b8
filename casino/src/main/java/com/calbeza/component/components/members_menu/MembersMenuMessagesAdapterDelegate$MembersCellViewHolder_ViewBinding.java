/*
 * Binds a MembersCellViewHolder's four view fields to child views of the row, looked up by id, and
 * clears them again on unbind. The constructor does every lookup at once, and unbind may run only
 * once per binding.
 */
package com.calbeza.component.components.members_menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class MembersMenuMessagesAdapterDelegate$MembersCellViewHolder_ViewBinding implements Unbinder {
	private MembersMenuMessagesAdapterDelegate.MembersCellViewHolder target;

	public MembersMenuMessagesAdapterDelegate$MembersCellViewHolder_ViewBinding(MembersMenuMessagesAdapterDelegate.MembersCellViewHolder target, View source) {
		this.target = target;

		// Each lookup goes through ButterKnife's required-view helper, which throws an exception
		// naming the field if the id is missing or the view has a different type.
		target.membersMenuCellTitle = Utils.findRequiredViewAsType(source, IdIds.membersMenuCellTitle, "field 'membersMenuCellTitle'", TextView.class);
		target.membersMenuMessagesCounter = Utils.findRequiredViewAsType(source, IdIds.membersMenuMessagesCounter, "field 'membersMenuMessagesCounter'", TextView.class);
		target.membersMenuMessagesIcon = Utils.findRequiredViewAsType(source, IdIds.membersMenuMessagesIcon, "field 'membersMenuMessagesIcon'", ImageView.class);
		target.membersMenuCellLayout = Utils.findRequiredViewAsType(source, IdIds.membersMenuDynamicCellLayout, "field 'membersMenuCellLayout'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		MembersMenuMessagesAdapterDelegate.MembersCellViewHolder target = this.target;
		// Because target is nulled before the fields are cleared, a second unbind call hits this
		// check instead of clearing the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.membersMenuCellTitle = null;
		target.membersMenuMessagesCounter = null;
		target.membersMenuMessagesIcon = null;
		target.membersMenuCellLayout = null;
	}
}
