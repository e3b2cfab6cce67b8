/*
 * Fills the alt-login view holder's fingerprintSwitch and passcodeSwitch from the row view at
 * construction; findRequiredViewAsType fails if either id is missing or has another view type.
 * unbind clears both fields and nulls the target, so calling it twice throws
 * IllegalStateException.
 */
package com.calbeza.component.components.members_menu;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class MembersMenuAltLoginAdapterDelegate$MembersAltLoginViewHolder_ViewBinding implements Unbinder {
  private MembersMenuAltLoginAdapterDelegate.MembersAltLoginViewHolder target;

  public MembersMenuAltLoginAdapterDelegate$MembersAltLoginViewHolder_ViewBinding(MembersMenuAltLoginAdapterDelegate.MembersAltLoginViewHolder target,
      View source) {
    this.target = target;

    target.fingerprintSwitch = Utils.findRequiredViewAsType(source, IdIds.membersMenuFingerprintSwitch, "field 'fingerprintSwitch'", Switch.class);
    target.passcodeSwitch = Utils.findRequiredViewAsType(source, IdIds.membersMenuPasscodeSwitch, "field 'passcodeSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    MembersMenuAltLoginAdapterDelegate.MembersAltLoginViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fingerprintSwitch = null;
    target.passcodeSwitch = null;
  }
}
