package io.github.aldemex.hyperduo.ui

/**
 * The toggles, choices and position pickers a part's settings show, each listed under the part
 * that owns it (see [contentControlsFor]). Enabled and Style belong to the Appearance part but are
 * drawn on their own.
 */
enum class ContentControl(val owner: TrioSettingsPart) {
    Enabled(TrioSettingsPart.Appearance),
    Style(TrioSettingsPart.Appearance),
    CapsuleColumns(TrioSettingsPart.Structure),
    SplitMode(TrioSettingsPart.Structure),
    SplitLink(TrioSettingsPart.Structure),
    SplitCap(TrioSettingsPart.Structure),
    ChargeFlow(TrioSettingsPart.Battery),
    ChargeFlowDirection(TrioSettingsPart.Battery),
    PausedGray(TrioSettingsPart.Battery),
    Wifi(TrioSettingsPart.Wifi),
    WifiStandard(TrioSettingsPart.Wifi),
    // The network type sits in the Wi-Fi part (TrioSettingsPart.of(TYPE) is Wifi).
    Type(TrioSettingsPart.Wifi),
    TypeHideOnWifi(TrioSettingsPart.Wifi),
    HideHd(TrioSettingsPart.Wifi),
    Mobile(TrioSettingsPart.Mobile),
    Stacked(TrioSettingsPart.Mobile),
    SignalLayout(TrioSettingsPart.Mobile),
    SimPair(TrioSettingsPart.Mobile),
    Sim1(TrioSettingsPart.Mobile),
    Sim2(TrioSettingsPart.Mobile),
    PairSim1(TrioSettingsPart.Mobile),
    PairSim2(TrioSettingsPart.Mobile),
    DataSim(TrioSettingsPart.Mobile),
    PairShape(TrioSettingsPart.Mobile),
    PairMirror(TrioSettingsPart.Mobile),
    PairReverse(TrioSettingsPart.Mobile),
    PairSingle(TrioSettingsPart.Mobile),
    Value(TrioSettingsPart.Value),
    ChargingShowsValue(TrioSettingsPart.Value),
    Bolt(TrioSettingsPart.Bolt),
    Power(TrioSettingsPart.Readouts),
    Temperature(TrioSettingsPart.Readouts),
    ChargingTemp(TrioSettingsPart.Readouts),
    MemoryInterval(TrioSettingsPart.Memory),
    Clock(TrioSettingsPart.Clock),
    ClockSeconds(TrioSettingsPart.Clock),
}
