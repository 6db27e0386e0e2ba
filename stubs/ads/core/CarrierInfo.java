// Stand-in for the ad SDK's carrier info.
package ads.core;

public class CarrierInfo {
  private final String carrierName;
  private final String mobileCountryCode;
  private final String mobileNetworkCode;
  private final String isoCountryCode;
  private final int phoneType;

  public CarrierInfo(String carrierName, String mobileCountryCode, String mobileNetworkCode, String isoCountryCode, int phoneType) {
    this.carrierName = carrierName;
    this.mobileCountryCode = mobileCountryCode;
    this.mobileNetworkCode = mobileNetworkCode;
    this.isoCountryCode = isoCountryCode;
    this.phoneType = phoneType;
  }

  public String getCarrierName() {
    return carrierName;
  }

  public String getMobileCountryCode() {
    return mobileCountryCode;
  }

  public String getMobileNetworkCode() {
    return mobileNetworkCode;
  }

  public String getIsoCountryCode() {
    return isoCountryCode;
  }

  public int getPhoneType() {
    return phoneType;
  }
}
