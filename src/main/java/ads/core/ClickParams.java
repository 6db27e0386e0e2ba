/*
 * Carries the nine values that describe one ad click as an immutable value object. The constructor
 * rejects null for the five strings and the media type, while the two video Floats and the
 * reinstall Boolean may be null. equals, hashCode and toString all cover every field, so two
 * instances built from the same values compare equal, hash alike and print alike.
 */
package ads.core;

import kotlin.jvm.internal.Intrinsics;

public final class ClickParams {
  public final String location;
  public final String adId;
  public final String to;
  public final String cgn;
  public final String creative;
  public final Float videoPosition;
  public final Float videoDuration;
  public final ImpressionMediaType impressionMediaType;
  public final Boolean retargetReinstall;

  /**
   * Every null check runs before any field is assigned, so a rejected argument throws before an
   * instance exists. When several arguments are null, the order of the checks decides which
   * parameter name the exception reports.
   */
  public ClickParams(
      String location, String adId, String to, String cgn,
      String creative, Float videoPosition, Float videoDuration,
      ImpressionMediaType impressionMediaType,
      Boolean retargetReinstall
  ) {
    Intrinsics.checkNotNullParameter(location, "location");
    Intrinsics.checkNotNullParameter(adId, "adId");
    Intrinsics.checkNotNullParameter(to, "to");
    Intrinsics.checkNotNullParameter(cgn, "cgn");
    Intrinsics.checkNotNullParameter(creative, "creative");
    Intrinsics.checkNotNullParameter(impressionMediaType, "impressionMediaType");

    this.location = location;
    this.adId = adId;
    this.to = to;
    this.cgn = cgn;
    this.creative = creative;
    this.videoPosition = videoPosition;
    this.videoDuration = videoDuration;
    this.impressionMediaType = impressionMediaType;
    this.retargetReinstall = retargetReinstall;
  }

  public final String getAdId() {
    return adId;
  }

  public final String getCgn() {
    return cgn;
  }

  public final String getCreative() {
    return creative;
  }

  public final ImpressionMediaType getImpressionMediaType() {
    return impressionMediaType;
  }

  public final String getLocation() {
    return location;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ClickParams)) {
      return false;
    } else {
      ClickParams clickParams = (ClickParams)o;
      // areEqual is null-safe, which matters for the three nullable fields further down. For the
      // Floats it uses Float.equals, so NaN equals NaN while 0.0f and -0.0f differ.
      if (!Intrinsics.areEqual(location, clickParams.location)) {
        return false;
      } else if (!Intrinsics.areEqual(adId, clickParams.adId)) {
        return false;
      } else if (!Intrinsics.areEqual(to, clickParams.to)) {
        return false;
      } else if (!Intrinsics.areEqual(cgn, clickParams.cgn)) {
        return false;
      } else if (!Intrinsics.areEqual(creative, clickParams.creative)) {
        return false;
      } else if (!Intrinsics.areEqual(videoPosition, clickParams.videoPosition)) {
        return false;
      } else if (!Intrinsics.areEqual(videoDuration, clickParams.videoDuration)) {
        return false;
      } else if (impressionMediaType != clickParams.impressionMediaType) {
        return false;
      } else {
        return Intrinsics.areEqual(retargetReinstall, clickParams.retargetReinstall);
      }
    }
  }

  public final Boolean getRetargetReinstall() {
    return retargetReinstall;
  }

  public final String getTo() {
    return to;
  }

  public final Float getVideoDuration() {
    return videoDuration;
  }

  public final Float getVideoPosition() {
    return videoPosition;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order equals checks them, multiplying the running value by 31
    // before each next field and adding 0 for a null nullable field. Because equal objects have
    // equal fields, they get equal hashes.
    int result = (location.hashCode() * 31 + adId.hashCode()) * 31 + to.hashCode();
    result = (result * 31 + cgn.hashCode()) * 31 + creative.hashCode();
    result = (result * 31 + (videoPosition == null ? 0 : videoPosition.hashCode())) * 31;
    result = (result + (videoDuration == null ? 0 : videoDuration.hashCode())) * 31 + impressionMediaType.hashCode();
    return result * 31 + (retargetReinstall == null ? 0 : retargetReinstall.hashCode());
  }

  @Override
  public String toString() {
    return "ClickParams(location=" + location + ", adId=" + adId + ", to=" + to + ", cgn=" + cgn + ", creative=" + creative + ", videoPostion=" + videoPosition + ", videoDuration=" + videoDuration + ", impressionMediaType=" + impressionMediaType + ", retarget_reinstall=" + retargetReinstall + ")";
  }
}
