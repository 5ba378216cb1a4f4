package com.evvolor.youpelis;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evvolor.youpelis";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "1.6";
    private double alphaValue=4.391471022530682e-151;
	
	private String hostText="splfvcqgBwRB";
	private String endpointText="BjUTM2yNLVjO";
	private double kappaValue=2.0865843160521528E234;
	private double epsilonValue=2.027029543777269E257;
	private String realmText="FQsjSkrSDadD";
	private double betaValue=-4.2827679144374e-82;
	private int minorLevel=94;
	private int buildLevel=22;
	private double deltaRate=8.664592794127546E129;
	private String schemeText="qwMREMCVSiop";
	private String pathText="xUGWuu5HIzmy";
	private double zetaValue=3.790908189316142e-275;
	private String regionText="KTuYWqpoJVrN";
	private String tokenText="k3GaZ74iaefK";
	private String signingKeyText="TaECd2cd9u9q";
	private int slotCount=22;
	private String channelText="NwoCQRNY9JlG";
	private int limitLevel=25;
	private double thetaValue=4.436271510593304E131;
	private int majorLevel=82;
	private double etaValue=64;
	private int patchLevel=94;
	private double gammaValue=-1.244244575898673E157;
	
	public BuildConfig() {
		initConfigValues();
	}
	
    public String initConfigValues()
    {

        double	gap = gammaValue - epsilonValue;
        double columnGap = epsilonValue - alphaValue;
        hostText.concat(schemeText);
        schemeText.concat(tokenText);
        tokenText.concat(channelText);
        channelText.concat(endpointText);
        endpointText.concat(pathText);
        return "Sp7aa4Wb9IdZbIPSlpHM";
    }
}
