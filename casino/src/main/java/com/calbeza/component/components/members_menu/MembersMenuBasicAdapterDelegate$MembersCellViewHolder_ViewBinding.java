/*
 * Fills MembersCellViewHolder's relativeLayout and membersMenuCellTitle from the row view at
 * construction; findRequiredViewAsType fails if either id is absent or has another type. unbind
 * nulls both fields and the target, so a second call throws IllegalStateException. No click
 * listener is set here because the holder attaches its own in bind.
 */
package com.calbeza.component.components.members_menu;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class MembersMenuBasicAdapterDelegate$MembersCellViewHolder_ViewBinding implements Unbinder {
  private MembersMenuBasicAdapterDelegate.MembersCellViewHolder target;

  public MembersMenuBasicAdapterDelegate$MembersCellViewHolder_ViewBinding(MembersMenuBasicAdapterDelegate.MembersCellViewHolder target, View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, IdIds.membersMenuDynamicCellLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.membersMenuCellTitle = Utils.findRequiredViewAsType(source, IdIds.membersMenuCellTitle, "field 'membersMenuCellTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MembersMenuBasicAdapterDelegate.MembersCellViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.membersMenuCellTitle = null;
  }
}
