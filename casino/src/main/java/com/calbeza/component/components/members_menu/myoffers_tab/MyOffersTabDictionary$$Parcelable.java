/*
 * Copies a MyOffersTabDictionary into an Android Parcel and rebuilds it from one, which is how
 * asBundle can store the offer in a Bundle. writeToParcel writes each field in a fixed sequence,
 * and the private Parcel constructor reads them back in exactly that sequence into a new instance.
 * CREATOR is the entry point Android calls to run that constructor. The public constructor keeps a
 * reference to the object it is given, so getTarget returns that same instance.
 */
package com.calbeza.component.components.members_menu.myoffers_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.feeds.EligibleGameDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class MyOffersTabDictionary$$Parcelable implements Parcelable, ParcelWrapper<MyOffersTabDictionary> {
  private MyOffersTabDictionary target;

  public MyOffersTabDictionary$$Parcelable(MyOffersTabDictionary target) {
    this.target = target;
  }

  /**
   * Returns 0 because nothing written below is a file descriptor or other special object.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * writeValue records each value's type with it, so primitive fields such as promotionType are
   * boxed and written as Integer, Boolean or Double. This sequence is the wire format: adding,
   * removing or moving a field here must be mirrored in the private constructor, or every later
   * field is read into the wrong slot or fails its cast.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeValue(target.promotionId);
    parcel.writeValue(target.promotionType);
    parcel.writeValue(target.promotionState);
    parcel.writeValue(target.title);
    parcel.writeValue(target.tcsLinkText);
    parcel.writeValue(target.tcsLinkDestination);
    parcel.writeValue(target.notClaimedDescription);
    parcel.writeValue(target.tcsSummary);
    parcel.writeValue(target.showDepositButton);
    parcel.writeValue(target.claimButtonText);
    parcel.writeValue(target.claimButtonDestination);
    parcel.writeValue(target.claimedDescription);
    parcel.writeValue(target.cancelButtonText);
    parcel.writeValue(target.cancelButtonDestination);
    parcel.writeValue(target.cancelButtonConfirmationTitle);
    parcel.writeValue(target.cancelButtonConfirmationMessage);
    parcel.writeValue(target.cancelButtonConfirmationText);
    parcel.writeValue(target.valueTitle);
    parcel.writeValue(target.valueRemaining);
    parcel.writeValue(target.myFundsTitle);
    parcel.writeValue(target.myFundsAmount);
    parcel.writeValue(target.myFundsInfoText);
    parcel.writeValue(target.bonusFundsTitle);
    parcel.writeValue(target.bonusFundsAmount);
    parcel.writeValue(target.bonusFundsInfoText);
    parcel.writeValue(target.wageringProgress);
    parcel.writeValue(target.percentageCompleted);
    parcel.writeValue(target.expiryDateTime);
    parcel.writeValue(target.offerExpiresText);
    parcel.writeValue(target.cancellationText);
    parcel.writeValue(target.offerCompletedText);
    parcel.writeValue(target.offerCompletedDescription);
    parcel.writeValue(target.offerCompletedImagePath);
    parcel.writeValue(target.offerExpiredText);
    parcel.writeValue(target.offerExpiredDescription);
    parcel.writeValue(target.eligibleGamesTitle);
    // The list takes two entries, written in this order: first type data for the list itself, then
    // its elements written with the flags. The reading constructor consumes them in the same
    // order.
    Parcels.writeParceledListTypeData(parcel, target.eligibleGames);
    Parcels.writeParceledList(parcel, flags, target.eligibleGames);
    parcel.writeValue(target.viewAllTitle);
    parcel.writeValue(target.playGameTitle);
    // This field has no @SerializedName but is still written, so a visibility set before wrapping
    // survives the round trip.
    parcel.writeValue(target.isGamesAreaVisible);
  }

  /**
   * Reads the fields in the order writeToParcel wrote them. readValue(null) passes no class
   * loader, which is enough for String, Integer, Boolean and Double. Each cast must match the type
   * writeValue recorded, or it throws ClassCastException.
   */
  @SuppressWarnings("unchecked")
  private MyOffersTabDictionary$$Parcelable(Parcel parcel) {
    target = new MyOffersTabDictionary();
    target.promotionId = ((java.lang.String)parcel.readValue(null));
    // The Integer is auto-unboxed into the int field; writeToParcel boxed a primitive, so this
    // value is never null.
    target.promotionType = ((java.lang.Integer)parcel.readValue(null));
    target.promotionState = ((java.lang.Integer)parcel.readValue(null));
    target.title = ((java.lang.String)parcel.readValue(null));
    target.tcsLinkText = ((java.lang.String)parcel.readValue(null));
    target.tcsLinkDestination = ((java.lang.String)parcel.readValue(null));
    target.notClaimedDescription = ((java.lang.String)parcel.readValue(null));
    target.tcsSummary = ((java.lang.String)parcel.readValue(null));
    target.showDepositButton = ((java.lang.Boolean)parcel.readValue(null));
    target.claimButtonText = ((java.lang.String)parcel.readValue(null));
    target.claimButtonDestination = ((java.lang.String)parcel.readValue(null));
    target.claimedDescription = ((java.lang.String)parcel.readValue(null));
    target.cancelButtonText = ((java.lang.String)parcel.readValue(null));
    target.cancelButtonDestination = ((java.lang.String)parcel.readValue(null));
    target.cancelButtonConfirmationTitle = ((java.lang.String)parcel.readValue(null));
    target.cancelButtonConfirmationMessage = ((java.lang.String)parcel.readValue(null));
    target.cancelButtonConfirmationText = ((java.lang.String)parcel.readValue(null));
    target.valueTitle = ((java.lang.String)parcel.readValue(null));
    target.valueRemaining = ((java.lang.Integer)parcel.readValue(null));
    target.myFundsTitle = ((java.lang.String)parcel.readValue(null));
    target.myFundsAmount = ((java.lang.Double)parcel.readValue(null));
    target.myFundsInfoText = ((java.lang.String)parcel.readValue(null));
    target.bonusFundsTitle = ((java.lang.String)parcel.readValue(null));
    target.bonusFundsAmount = ((java.lang.Double)parcel.readValue(null));
    target.bonusFundsInfoText = ((java.lang.String)parcel.readValue(null));
    target.wageringProgress = ((java.lang.String)parcel.readValue(null));
    target.percentageCompleted = ((java.lang.Double)parcel.readValue(null));
    target.expiryDateTime = ((java.lang.String)parcel.readValue(null));
    target.offerExpiresText = ((java.lang.String)parcel.readValue(null));
    target.cancellationText = ((java.lang.String)parcel.readValue(null));
    target.offerCompletedText = ((java.lang.String)parcel.readValue(null));
    target.offerCompletedDescription = ((java.lang.String)parcel.readValue(null));
    target.offerCompletedImagePath = ((java.lang.String)parcel.readValue(null));
    target.offerExpiredText = ((java.lang.String)parcel.readValue(null));
    target.offerExpiredDescription = ((java.lang.String)parcel.readValue(null));
    target.eligibleGamesTitle = ((java.lang.String)parcel.readValue(null));
    // The list object comes from the type data written first and replaces the empty ArrayList the
    // new instance started with.
    target.eligibleGames = (java.util.List<com.calbeza.component.feeds.EligibleGameDictionary>) com.calbeza.notabene.Parcels.readParceledListTypeData(parcel);
    // Passes the list just obtained, cast to a raw List, together with the class loader of
    // EligibleGameDictionary$$Parcelable, so that the elements written second are read into it.
    com.calbeza.notabene.Parcels.readParceledList(parcel, (java.util.List) target.eligibleGames, EligibleGameDictionary$$Parcelable.class.getClassLoader());
    target.viewAllTitle = ((java.lang.String)parcel.readValue(null));
    target.playGameTitle = ((java.lang.String)parcel.readValue(null));
    target.isGamesAreaVisible = ((java.lang.Boolean)parcel.readValue(null));
  }

  /**
   * Returns the wrapped instance itself, not a copy, so changes made through it affect the object
   * this wrapper holds.
   */
  public MyOffersTabDictionary getTarget() {
    return target;
  }

  /**
   * Android finds this static field by the name CREATOR. createFromParcel delegates to the private
   * reading constructor, and newArray only allocates an empty array of the requested size.
   */
  public static final Parcelable.Creator<com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabDictionary$$Parcelable> CREATOR = new Parcelable.Creator<com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabDictionary$$Parcelable>() {
    @SuppressWarnings({
      "unchecked",
      "hiding"
    })
    public MyOffersTabDictionary$$Parcelable createFromParcel(Parcel parcel) {
      return new MyOffersTabDictionary$$Parcelable(parcel);
    }

    @SuppressWarnings({
      "unchecked",
      "hiding"
    })
    public MyOffersTabDictionary$$Parcelable[] newArray(int size) {
      return new MyOffersTabDictionary$$Parcelable[size];
    }
  };
}
