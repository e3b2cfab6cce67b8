/*
 * Copies every FreeSpinsBanner field into a Parcel and rebuilds a banner from one. writeToParcel
 * writes the 25 scalar fields in a fixed order and then the two reel lists. The private Parcel
 * constructor reads them back in that same order into a fresh banner. Adding, removing or
 * reordering a field must therefore change both sides together.
 */
package com.calbeza.component.components.free_spins;

public class FreeSpinsBanner$$Parcelable implements android.os.Parcelable, com.calbeza.notabene.ParcelWrapper<FreeSpinsBanner> {
  private FreeSpinsBanner target;

  public static final android.os.Parcelable.Creator<FreeSpinsBanner$$Parcelable> CREATOR = new Creator<FreeSpinsBanner$$Parcelable>() {

    public FreeSpinsBanner$$Parcelable[] newArray(int size) {
      return new FreeSpinsBanner$$Parcelable[size];
    }

    public FreeSpinsBanner$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new FreeSpinsBanner$$Parcelable(parcel);
    }

  };

  private FreeSpinsBanner$$Parcelable(android.os.Parcel parcel) {
    FreeSpinsBanner target = new FreeSpinsBanner();
    // Strings go through readValue, so a field written as null comes back as null, not as the ""
    // set by the field initializers.
    target.attemptsRemainingText = (java.lang.String) parcel.readValue(null);
    target.attemptRemainingText = (java.lang.String) parcel.readValue(null);
    target.backgroundVideo = (java.lang.String) parcel.readValue(null);
    target.alternateVideo = (java.lang.String) parcel.readValue(null);
    target.claimButtonText = (java.lang.String) parcel.readValue(null);
    target.depositText = (java.lang.String) parcel.readValue(null);
    target.freeSpinsText = (java.lang.String) parcel.readValue(null);
    target.nextAttemptText = (java.lang.String) parcel.readValue(null);
    target.playNowText = (java.lang.String) parcel.readValue(null);
    target.reelIconsPath = (java.lang.String) parcel.readValue(null);
    // showSpinsText was boxed by writeValue and is unboxed here by the cast.
    target.showSpinsText = (boolean) parcel.readValue(null);
    target.spinsText = (java.lang.String) parcel.readValue(null);
    target.termsAndConditionsLinkText = (java.lang.String) parcel.readValue(null);
    target.termsAndConditionsLinkUrl = (java.lang.String) parcel.readValue(null);
    target.termsAndConditionsText = (java.lang.String) parcel.readValue(null);
    target.title1Text = (java.lang.String) parcel.readValue(null);
    target.title2Text = (java.lang.String) parcel.readValue(null);
    target.videoPauseImage = (java.lang.String) parcel.readValue(null);
    target.videoPauseImageAltText = (java.lang.String) parcel.readValue(null);
    target.videoPlayImage = (java.lang.String) parcel.readValue(null);
    target.videoPlayImageAltText = (java.lang.String) parcel.readValue(null);
    target.backgroundImageUrl = (java.lang.String) parcel.readValue(null);
    target.loginButtonText = (java.lang.String) parcel.readValue(null);
    target.wonText = (java.lang.String) parcel.readValue(null);
    target.shortNextAttemptText = (java.lang.String) parcel.readValue(null);
    // Each reel list is stored in two parts: readParceledListTypeData creates the list from the
    // first part, and readParceledList fills it with items using the reel wrapper's class loader.
    target.slotMachineNumberReelItems = com.calbeza.notabene.Parcels.readParceledListTypeData(parcel);
    com.calbeza.notabene.Parcels.readParceledList(parcel, target.slotMachineNumberReelItems, SlotMachineNumberReel$$Parcelable.class.getClassLoader());
    target.slotMachineFruitReelItems = com.calbeza.notabene.Parcels.readParceledListTypeData(parcel);
    com.calbeza.notabene.Parcels.readParceledList(parcel, target.slotMachineFruitReelItems, SlotMachineFruitReel$$Parcelable.class.getClassLoader());
    this.target = target;
  }

  public FreeSpinsBanner$$Parcelable(FreeSpinsBanner target) {
    this.target = target;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    parcel.writeValue(target.attemptsRemainingText);
    parcel.writeValue(target.attemptRemainingText);
    parcel.writeValue(target.backgroundVideo);
    parcel.writeValue(target.alternateVideo);
    parcel.writeValue(target.claimButtonText);
    parcel.writeValue(target.depositText);
    parcel.writeValue(target.freeSpinsText);
    parcel.writeValue(target.nextAttemptText);
    parcel.writeValue(target.playNowText);
    parcel.writeValue(target.reelIconsPath);
    parcel.writeValue(target.showSpinsText);
    parcel.writeValue(target.spinsText);
    parcel.writeValue(target.termsAndConditionsLinkText);
    parcel.writeValue(target.termsAndConditionsLinkUrl);
    parcel.writeValue(target.termsAndConditionsText);
    parcel.writeValue(target.title1Text);
    parcel.writeValue(target.title2Text);
    parcel.writeValue(target.videoPauseImage);
    parcel.writeValue(target.videoPauseImageAltText);
    parcel.writeValue(target.videoPlayImage);
    parcel.writeValue(target.videoPlayImageAltText);
    parcel.writeValue(target.backgroundImageUrl);
    parcel.writeValue(target.loginButtonText);
    parcel.writeValue(target.wonText);
    parcel.writeValue(target.shortNextAttemptText);
    // For each list the type data is written before the items, matching the read order in the
    // constructor.
    com.calbeza.notabene.Parcels.writeParceledListTypeData(parcel, target.slotMachineNumberReelItems);
    com.calbeza.notabene.Parcels.writeParceledList(parcel, flags, target.slotMachineNumberReelItems);
    com.calbeza.notabene.Parcels.writeParceledListTypeData(parcel, target.slotMachineFruitReelItems);
    com.calbeza.notabene.Parcels.writeParceledList(parcel, flags, target.slotMachineFruitReelItems);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public FreeSpinsBanner getTarget() {
    return target;
  }

}
