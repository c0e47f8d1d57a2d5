/*
 * Defines compile-time string constants: four regular-expression patterns and a long set of
 * placeholder keys, each one letters and digits enclosed in '#'. Every key matches REG_EX in full,
 * so a scan with that pattern finds the same tokens these constants name. Keys are case-sensitive,
 * so pairs such as DM and Dm are different tokens. The object holds only constants, with no state
 * and no call order.
 */
package com.nordador.watchlib.utils.draw.common.conts

/**
 * Placeholder keys of the form #KEY#, matched by [REG_EX].
 */
object FeatureConsts {

    /**
     * Matches one brace pair holding at least one character and no brace inside, so it finds only
     * innermost groups. In "a{x}b{y}" it matches "{x}" and then "{y}". In "{a{b}}" only "{b}"
     * matches. "{}" never matches because the + needs one character.
     */
    const val CONTENT_REG_EX = "\\{[^\\{\\}]+\\}"
    /**
     * Needs one or more letters, digits or underscores between two '#'. Because the + repeats the
     * group, group 1 holds only the last character: for "#DHZ#" it is "Z". The key therefore comes
     * from the full match, not the group. A '#' followed by a space or '-' is not matched.
     */
    const val REG_EX = "#(\\w)+#"
    /**
     * Case-sensitive, so "pi" is not matched. Each optional \W may take one neighbouring non-word
     * character into the match. In "2*PI)" the match is "*PI)" while group 1 stays "PI", so
     * replacing the whole match would also remove those characters.
     */
    const val PI_REG_EX = "\\W?(PI)\\W?"
    /**
     * Same shape as PI_REG_EX, for the lower-case word euler; "Euler" does not match.
     */
    const val EULER_REG_EX = "\\W?(euler)\\W?"

    /**
     * Each key is its constant's name wrapped in '#'. Because these are const val, the strings are
     * inlined where they are used, so a changed value takes effect only after that code is
     * recompiled.
     */
    const val DE = "#DE#"
    const val DH = "#DH#"
    const val DF = "#DF#"
    const val DD = "#DD#"
    const val DDZ = "#DDZ#"
    const val DM = "#DM#"
    const val DHZ = "#DHZ#"
    const val DK = "#DK#"
    const val DKZ = "#DKZ#"
    const val DW = "#DW#"
    const val DWR = "#DWR#"
    const val DMR = "#DMR#"
    /**
     * Differs from DM only by case, so matching on these keys must stay case-sensitive or the two
     * tokens collide.
     */
    const val Dm = "#Dm#"
    const val Dd = "#Dd#"
    const val DmMT = "#DmMT#"
    const val DmT = "#DmT#"
    const val DmZ = "#DmZ#"
    const val DMM = "#DMM#"
    const val DMMM = "#DMMM#"
    const val Dmp = "#Dmp#"
    /**
     * The digit is a \w character, so this key still matches REG_EX as a single token.
     */
    const val Dmp7 = "#Dmp7#"
    const val Dms = "#Dms#"
    const val Ds = "#Ds#"
    const val DsZ = "#DsZ#"
    const val Dh = "#Dh#"
    const val DhZ = "#DhZ#"
    const val DhZA = "#DhZA#"
    const val DhZB = "#DhZB#"
    const val DhT = "#DhT#"
    const val Dk = "#Dk#"
    const val Db = "#Db#"
    const val DbZ = "#DbZ#"
    const val DcsZ = "#DcsZ#"
    const val Da = "#Da#"
    const val DkZ = "#DkZ#"
    const val DkZA = "#DkZA#"
    const val DkZB = "#DkZB#"
    const val DkT = "#DkT#"
    const val Dyyyy = "#Dyyyy#"
    const val Dyy = "#Dyy#"
    const val DmST = "#DmST#"
    const val DdL = "#DdL#"
    const val Dw = "#Dw#"
    const val DwZ = "#DwZ#"
    const val Dy = "#Dy#"
    const val Dz = "#Dz#"
    const val Dzzzz = "#Dzzzz#"
    const val DMMMM = "#DMMMM#"
    const val DEEEE = "#DEEEE#"
    const val DISDAYTIME = "#DISDAYTIME#"
    const val DUH = "#DUH#"
    const val DUHZ = "#DUHZ#"
    const val DUh = "#DUh#"
    const val DUhZ = "#DUhZ#"
    const val DUK = "#DUK#"
    const val DUKZ = "#DUKZ#"
    const val DUm = "#DUm#"
    const val DUmZ = "#DUmZ#"
    const val DUs = "#DUs#"
    const val DUsZ = "#DUsZ#"
    const val DUk = "#DUk#"
    const val DUkZ = "#DUkZ#"
    const val DUb = "#DUb#"
    const val DYR = "#DYR#"
    const val DMYR = "#DMYR#"
    const val DES = "#DES#"
    const val DOW = "#DOW#"
    const val DOWB = "#DOWB#"
    const val DIM ="#DIM#"

    const val DWFH = "#DWFH#"
    const val DWFHS = "#DWFHS#"
    const val DWFK = "#DWFK#"
    const val DWFKS = "#DWFKS#"
    const val DWFM = "#DWFM#"
    const val DWFMS = "#DWFMS#"
    const val DWFS = "#DWFS#"
    const val DWFSS = "#DWFSS#"
    const val DWFSSB = "#DWFSSB#"

    const val SOT = "#SOT#"

    const val WTH = "#WTH#"
    const val WTL = "#WTL#"
    const val WM = "#WM#"

    const val WSUNRISE = "#WSUNRISE#"
    const val WSUNRISE24 = "#WSUNRISE24#"
    const val WSUNRISEH24 = "#WSUNRISEH24#" 
    const val WSUNSET = "#WSUNSET#"
    const val WSUNSET24 = "#WSUNSET24#"
    const val WSUNSETH24 = "#WSUNSETH24#"

    const val ZAMB = "#ZAMB#"
    const val ZCAL = "#ZCAL#"
    const val ZCALZ = "#ZCALZ#"
    const val ZHR = "#ZHR#"
    const val ZHRZ = "#ZHRZ#"
    const val ZSC = "#ZSC#"
    const val ZSCZ = "#ZSCZ#"
    const val ZSD = "#ZSD#"
    const val ZSDU = "#ZSDU#"
    const val ZSG = "#ZSG#"
    const val ZSGP = "#ZSGP#"

    const val WMU = "#WMU#"
    const val WRH = "#WRH#"
    const val WRHZ = "#WRHZ#"
    const val WRh = "#WRh#"
    const val WRhZ = "#WRhZ#"
    const val WRm = "#WRm#"
    const val WRmZ = "#WRmZ#"

    const val WSH = "#WSH#"
    const val WSHZ = "#WSHZ#"
    const val WSh = "#WSh#"
    const val WShZ = "#WShZ#"
    const val WSm = "#WSm#"
    const val WSmZ = "#WSmZ#"

    const val WWSU = "#WWSU#"
    const val WWD = "#WWD#"
    const val WWDT = "#WWDT#"
    const val WWS = "#WWS#"

    const val WCHN = "#WCHN#"
    const val WCHP = "#WCHP#"
    const val WCCI = "#WCCI#"
    const val WCCT = "#WCCT#"
    const val WCRS = "#WCRS#"
    const val WCRSP = "#WCRSP#"
    const val WCT = "#WCT#"
    const val WLC = "#WLC#"

    const val WFACI = "#WFACI#"
    const val WFACT = "#WFACT#"
    const val WFAE = "#WFAE#"
    const val WFAH = "#WFAH#"
    const val WFAL = "#WFAL#"
    const val WFAWD = "#WFAWD#"
    const val WFAWDT = "#WFAWDT#"
    const val WFAWS = "#WFAWS#"
    const val WFBCI = "#WFBCI#"
    const val WFBCT = "#WFBCT#"
    const val WFBE = "#WFBE#"
    const val WFBH = "#WFBH#"
    const val WFBL = "#WFBL#"
    const val WFBWD = "#WFBWD#"
    const val WFBWDT = "#WFBWDT#"
    const val WFBWS = "#WFBWS#"
    const val WFCCI = "#WFCCI#"
    const val WFCCT = "#WFCCT#"
    const val WFCE = "#WFCE#"
    const val WFCH = "#WFCH#"
    const val WFCL = "#WFCL#"
    const val WFCWD = "#WFCWD#"
    const val WFCWDT = "#WFCWDT#"
    const val WFCWS = "#WFCWS#"
    const val WFDCI = "#WFDCI#"
    const val WFDCT = "#WFDCT#"
    const val WFDE = "#WFDE#"
    const val WFDH = "#WFDH#"
    const val WFDL = "#WFDL#"
    const val WFDWD = "#WFDWD#"
    const val WFDWDT = "#WFDWDT#"
    const val WFDWS = "#WFDWS#"
    const val WFECI = "#WFECI#"
    const val WFECT = "#WFECT#"
    const val WFEE = "#WFEE#"
    const val WFEH = "#WFEH#"
    const val WFEL = "#WFEL#"
    const val WFEWD = "#WFEWD#"
    const val WFEWDT = "#WFEWDT#"
    const val WFEWS = "#WFEWS#"

    const val WTFACI = "#WTFACI#"
    const val WTFACT = "#WTFACT#"
    const val WTFAH = "#WTFAH#"
    const val WTFAL = "#WTFAL#"
    const val WTFAWD = "#WTFAWD#"
    const val WTFAWDT = "#WTFAWDT#"
    const val WTFAWS = "#WTFAWS#"
    const val WTFBCI = "#WTFBCI#"
    const val WTFBCT = "#WTFBCT#"
    const val WTFBH = "#WTFBH#"
    const val WTFBL = "#WTFBL#"
    const val WTFBWD = "#WTFBWD#"
    const val WTFBWDT = "#WTFBWDT#"
    const val WTFBWS = "#WTFBWS#"
    const val WTFCCI = "#WTFCCI#"
    const val WTFCCT = "#WTFCCT#"
    const val WTFCH = "#WTFCH#"
    const val WTFCL = "#WTFCL#"
    const val WTFCWD = "#WTFCWD#"
    const val WTFCWDT = "#WTFCWDT#"
    const val WTFCWS = "#WTFCWS#"
    const val WTFDCI = "#WTFDCI#"
    const val WTFDCT = "#WTFDCT#"
    const val WTFDH = "#WTFDH#"
    const val WTFDL = "#WTFDL#"
    const val WTFDWD = "#WTFDWD#"
    const val WTFDWDT = "#WTFDWDT#"
    const val WTFDWS = "#WTFDWS#"
    const val WTFECI = "#WTFECI#"
    const val WTFECT = "#WTFECT#"
    const val WTFEH = "#WTFEH#"
    const val WTFEL = "#WTFEL#"
    const val WTFEWD = "#WTFEWD#"
    const val WTFEWDT = "#WTFEWDT#"
    const val WTFEWS = "#WTFEWS#"

    const val BLP = "#BLP#"
    const val BLN = "#BLN#"
    const val BLNZ = "#BLNZ#"
    const val BS = "#BS#"

    const val CAOD ="#CAOD#"

    const val UVI = "#UVI#"
    /**
     * UVI1 and UVI2 are separate tokens from UVI. Because each key ends with its own '#', "#UVI#"
     * is not a substring of "#UVI1#".
     */
    const val UVI1 ="#UVI1#"
    const val UVI2 ="#UVI2#"
    const val UVTEXT ="#UVTEXT#"

    /**
     * The only key starting with a lower-case letter; it still matches REG_EX, since \w covers
     * both cases.
     */
    const val is24h = "#is24h#"
}
