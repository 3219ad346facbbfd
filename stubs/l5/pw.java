package l5;

/** Stand-in for the Mobile Ads SDK's mediation adapter creator (the name EasyWifiApp uses); no adapters here. */
public class pw {
}
