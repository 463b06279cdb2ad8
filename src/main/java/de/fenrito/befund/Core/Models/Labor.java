/*
 * Holds the catalogue of laboratories the app knows about, written directly in code. Labors()
 * creates one new Labor per laboratory, fills in its display data, logo resource and Servers
 * constant, and returns them in a fresh list. GetLaborById() rebuilds that list and scans it for a
 * matching id. No state is shared between calls: each call returns new objects, so changes made to
 * a returned Labor or list are gone on the next call.
 */
package de.fenrito.befund.Core.Models;

import de.fenrito.befund.Core.Https.Servers;
import de.fenrito.befund.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain data holder with public mutable fields and no constructor logic, so a bare new Labor() has
 * null strings, logo 0, host null and active false until Labors() assigns them.
 */
public class Labor {
    /**
     * GetLaborById matches on this key after lowercasing both sides, and the comparison calls
     * toLowerCase() on it, so it must be non-null for every catalogue entry.
     */
    public String id;
    /**
     * The display fields are plain strings that are stored as given, with no format checks on zip
     * or tel.
     */
    public String name;
    public String street;
    public String city;
    public String zip;
    public String tel;
    /**
     * Holds an address without a scheme. The simulator entry carries a host and port here instead
     * of a www name.
     */
    public String web;
    /**
     * Holds an Android drawable resource id from R.drawable. The same resource can back more than
     * one entry.
     */
    public int logo;
    /**
     * Holds the Servers constant for this laboratory. In the catalogue, every entry uses the
     * constant whose name equals its id.
     */
    public Servers host;
    /**
     * A bare new Labor() starts with this set to false, but every entry Labors() builds sets it to
     * true, so a filter on this flag keeps all 31 entries.
     */
    public boolean active = false;

    /**
     * Looks up by the id field and ignores case. For example,
     * "labor_ulm" finds the entry with id "LABOR_ULM". A null argument throws
     * NullPointerException.
     */
    public static Labor GetLaborById(String id) {
        // The catalogue is rebuilt on every lookup, so each call allocates 31 new Labor objects.
        // The returned instance is never the same object as one from an earlier call, so compare
        // entries by id, not by reference.
        List<Labor> labs = Labor.Labors();

        // Scans the list linearly in list order and returns on the first match. If two ids ever
        // differed only in case, the earlier entry would shadow the later one.
        for (int i = 0; i < labs.size(); i++) {
            Labor lab = labs.get(i);
            // Both sides are lowercased and compared as whole strings, so there is no prefix
            // match. For example, "Labor_Mainz" becomes "labor_mainz", fails against the first 29
            // entries and matches LABOR_MAINZ at index 29. Likewise, "labor_hannover" returns
            // LABOR_HANNOVER, not LABOR_HANNOVER_MLM.
            if (lab.id.toLowerCase().equals(id.toLowerCase())) { return lab; }
        }

        // Reached for any id that matches no entry, including an empty string, since no catalogue
        // id is empty. Callers must check the result for null before using it.
        return null;
    }

    /**
     * Builds the full catalogue from scratch on each call. Entries are added in the order written,
     * with the simulator first and LABOR_FRANKFURT last, and screens that list them see that
     * order.
     */
    public static List<Labor> Labors() {
        ArrayList<Labor> labs = new ArrayList<>();
        // One variable is reused for every entry. This only works because each block assigns a new
        // Labor() before setting fields: the list keeps references, so skipping that step would
        // overwrite the entry added just before.
        Labor s;

        // LIS Simulator
        s = new Labor();
        // The id is what GetLaborById matches against, so it must stay unique, ignoring case.
        // Ids are separate from host: host selects the Servers constant, while id is only a lookup
        // key.
        s.id = "LIS_SIMULATOR";
        s.name = "LIS Simulator";
        s.street = "Teststr. 7";
        s.city = "Testort";
        s.zip = "77777";
        s.tel = "+49 77 123 456";
        // Unlike the other entries, this value includes a port after the host name.
        s.web = "lis.example:8443";
        // Shares its drawable with LABOR_HANNOVER, so the logo alone cannot tell these two entries
        // apart.
        s.logo = R.drawable.labor_hannover;
        s.host = Servers.LIS_SIMULATOR;
        s.active = true;
        labs.add(s);

        // The entries below follow the same steps: a new object, then display data, logo, the
        // matching Servers constant and the active flag, then add.
        s = new Labor();
        s.id = "LABOR_HEIDELBERG";
        s.name = "Beispiellabor 01";
        s.street = "Beispielweg 1";
        s.city = "Beispielort 01";
        s.zip = "00001";
        s.tel = "+49 000 0000-01";
        s.web = "www.lab01.example";
        s.logo = R.drawable.labor_heidelberg;
        s.host = Servers.LABOR_HEIDELBERG;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_LUDWIGSBURG";
        s.name = "Beispiellabor 02";
        s.street = "Beispielweg 2";
        s.city = "Beispielort 02";
        s.zip = "00002";
        s.tel = "+49 000 0000-02";
        s.web = "www.lab02.example";
        s.logo = R.drawable.labor_ludwigsburg;
        s.host = Servers.LABOR_LUDWIGSBURG;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_ULM";
        s.name = "Beispiellabor 03";
        s.street = "Beispielweg 3";
        s.city = "Beispielort 03";
        s.zip = "00003";
        s.tel = "+49 000 0000-03";
        s.web = "www.lab03.example";
        s.logo = R.drawable.labor_ulm;
        s.host = Servers.LABOR_ULM;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_AACHEN";
        s.name = "Beispiellabor 04";
        s.street = "Beispielweg 4";
        s.city = "Beispielort 04";
        s.zip = "00004";
        s.tel = "+49 000 0000-04";
        s.web = "www.lab04.example";
        s.logo = R.drawable.labor_aachen;
        s.host = Servers.LABOR_AACHEN;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_BERLIN";
        s.name = "Beispiellabor 05";
        s.street = "Beispielweg 5";
        s.city = "Beispielort 05";
        s.zip = "00005";
        s.tel = "+49 000 0000-05";
        s.web = "www.lab05.example";
        s.logo = R.drawable.labor_berlin;
        s.host = Servers.LABOR_BERLIN;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_COTTBUS";
        s.name = "Beispiellabor 06";
        s.street = "Beispielweg 6";
        s.city = "Beispielort 06";
        s.zip = "00006";
        s.tel = "+49 000 0000-06";
        s.web = "www.lab06.example";
        s.logo = R.drawable.labor_cottbus;
        s.host = Servers.LABOR_COTTBUS;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_DESSAU";
        s.name = "Beispiellabor 07";
        s.street = "Beispielweg 7";
        s.city = "Beispielort 07";
        s.zip = "00007";
        s.tel = "+49 000 0000-07";
        s.web = "www.lab07.example";
        s.logo = R.drawable.labor_dessau;
        s.host = Servers.LABOR_DESSAU;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_DORTMUND";
        s.name = "Beispiellabor 08";
        s.street = "Beispielweg 8";
        s.city = "Beispielort 08";
        s.zip = "00008";
        s.tel = "+49 000 0000-08";
        s.web = "www.lab08.example";
        s.logo = R.drawable.labor_dortmund;
        s.host = Servers.LABOR_DORTMUND;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_DRESDEN";
        s.name = "Beispiellabor 09";
        s.street = "Beispielweg 9";
        s.city = "Beispielort 09";
        s.zip = "00009";
        s.tel = "+49 000 0000-09";
        s.web = "www.lab09.example";
        s.logo = R.drawable.labor_dresden;
        s.host = Servers.LABOR_DRESDEN;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_ERFURT";
        s.name = "Beispiellabor 10";
        s.street = "Beispielweg 10";
        s.city = "Beispielort 10";
        s.zip = "00010";
        s.tel = "+49 000 0000-10";
        s.web = "www.lab10.example";
        s.logo = R.drawable.labor_erfurt;
        s.host = Servers.LABOR_ERFURT;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_ESSEN";
        s.name = "Beispiellabor 11";
        s.street = "Beispielweg 11";
        s.city = "Beispielort 11";
        s.zip = "00011";
        s.tel = "+49 000 0000-11";
        s.web = "www.lab11.example";
        s.logo = R.drawable.labor_essen;
        s.host = Servers.LABOR_ESSEN;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_FREIBURG";
        s.name = "Beispiellabor 12";
        s.street = "Beispielweg 12";
        s.city = "Beispielort 12";
        s.zip = "00012";
        s.tel = "+49 000 0000-12";
        s.web = "www.lab12.example";
        s.logo = R.drawable.labor_freiburg;
        s.host = Servers.LABOR_FREIBURG;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_HANNOVER";
        s.name = "Beispiellabor 13";
        s.street = "Beispielweg 13";
        s.city = "Beispielort 13";
        s.zip = "00013";
        s.tel = "+49 000 0000-13";
        s.web = "www.lab13.example";
        s.logo = R.drawable.labor_hannover;
        s.host = Servers.LABOR_HANNOVER;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_KARLSRUHE";
        s.name = "Beispiellabor 14";
        s.street = "Beispielweg 14";
        s.city = "Beispielort 14";
        s.zip = "00014";
        s.tel = "+49 000 0000-14";
        s.web = "www.lab14.example";
        s.logo = R.drawable.labor_karlsruhe;
        s.host = Servers.LABOR_KARLSRUHE;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_LEIPZIG";
        s.name = "Beispiellabor 15";
        s.street = "Beispielweg 15";
        s.city = "Beispielort 15";
        s.zip = "00015";
        s.tel = "+49 000 0000-15";
        s.web = "www.lab15.example";
        s.logo = R.drawable.labor_leipzig;
        s.host = Servers.LABOR_LEIPZIG;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_MOENCHENGLADBACH";
        s.name = "Beispiellabor 16";
        s.street = "Beispielweg 16";
        s.city = "Beispielort 16";
        s.zip = "00016";
        s.tel = "+49 000 0000-16";
        s.web = "www.lab16.example";
        s.logo = R.drawable.labor_moenchengladbach;
        s.host = Servers.LABOR_MOENCHENGLADBACH;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_MUENCHEN";
        s.name = "Beispiellabor 17";
        s.street = "Beispielweg 17";
        s.city = "Beispielort 17";
        s.zip = "00017";
        s.tel = "+49 000 0000-17";
        s.web = "www.lab17.example";
        s.logo = R.drawable.labor_muenchen;
        s.host = Servers.LABOR_MUENCHEN;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_MUENSTER";
        s.name = "Beispiellabor 18";
        s.street = "Beispielweg 18";
        s.city = "Beispielort 18";
        s.zip = "00018";
        s.tel = "+49 000 0000-18";
        s.web = "www.lab18.example";
        s.logo = R.drawable.labor_muenster;
        s.host = Servers.LABOR_MUENSTER;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_NUERBERG";
        s.name = "Beispiellabor 19";
        s.street = "Beispielweg 19";
        s.city = "Beispielort 19";
        s.zip = "00019";
        s.tel = "+49 000 0000-19";
        s.web = "www.lab19.example";
        s.logo = R.drawable.labor_nuernberg;
        s.host = Servers.LABOR_NUERBERG;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_PASSAU";
        s.name = "Beispiellabor 20";
        s.street = "Beispielweg 20";
        s.city = "Beispielort 20";
        s.zip = "00020";
        s.tel = "+49 000 0000-20";
        s.web = "www.lab20.example";
        s.logo = R.drawable.labor_passau;
        s.host = Servers.LABOR_PASSAU;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_RAVENSBURG";
        s.name = "Beispiellabor 21";
        s.street = "Beispielweg 21";
        s.city = "Beispielort 21";
        s.zip = "00021";
        s.tel = "+49 000 0000-21";
        s.web = "www.lab21.example";
        s.logo = R.drawable.labor_ravensburg;
        s.host = Servers.LABOR_RAVENSBURG;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_ROSENHEIM";
        s.name = "Beispiellabor 22";
        s.street = "Beispielweg 22";
        s.city = "Beispielort 22";
        s.zip = "00022";
        s.tel = "+49 000 0000-22";
        s.web = "www.lab22.example";
        s.logo = R.drawable.labor_rosenheim;
        s.host = Servers.LABOR_ROSENHEIM;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_SCHWEINFURT";
        s.name = "Beispiellabor 23";
        s.street = "Beispielweg 23";
        s.city = "Beispielort 23";
        s.zip = "00023";
        s.tel = "+49 000 0000-23";
        s.web = "www.lab23.example";
        s.logo = R.drawable.labor_schweinfurt;
        s.host = Servers.LABOR_SCHWEINFURT;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_SCHWERIN";
        s.name = "Beispiellabor 24";
        s.street = "Beispielweg 24";
        s.city = "Beispielort 24";
        s.zip = "00024";
        s.tel = "+49 000 0000-24";
        s.web = "www.lab24.example";
        s.logo = R.drawable.labor_schwerin;
        s.host = Servers.LABOR_SCHWERIN;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_STRALSUND";
        s.name = "Beispiellabor 25";
        s.street = "Beispielweg 25";
        s.city = "Beispielort 25";
        s.zip = "00025";
        s.tel = "+49 000 0000-25";
        s.web = "www.lab25.example";
        s.logo = R.drawable.labor_stralsrund;
        s.host = Servers.LABOR_STRALSUND;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_SUHL";
        s.name = "Beispiellabor 26";
        s.street = "Beispielweg 26";
        s.city = "Beispielort 26";
        s.zip = "00026";
        s.tel = "+49 000 0000-26";
        s.web = "www.lab26.example";
        s.logo = R.drawable.labor_suhl;
        s.host = Servers.LABOR_SUHL;
        s.active = true;
        labs.add(s);


        // This entry sets no tel or web, so both stay null. Code that displays or dials those
        // fields must handle null for this laboratory.
        s = new Labor();
        s.id = "LABOR_KASSEL";
        s.name = "Beispiellabor 07";
        s.street = "Beispielweg 27";
        s.city = "Beispielort 27";
        s.zip = "00027";
        s.logo = R.drawable.labor_kassel;
        s.host = Servers.LABOR_KASSEL;
        s.active = true;
        labs.add(s);

        s = new Labor();
        // This id shares its start with LABOR_HANNOVER, but lookups compare full strings, so each
        // id reaches only its own entry.
        s.id = "LABOR_HANNOVER_MLM";
        s.name = "Beispiellabor 28";
        s.street = "Beispielweg 28";
        s.city = "Beispielort 28";
        s.zip = "00028";
        s.tel = "+49 000 0000-28";
        s.web = "www.lab28.example";
        s.logo = R.drawable.labor_hannover_mlh;
        s.host = Servers.LABOR_HANNOVER_MLM;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_MAINZ";
        s.name = "Beispiellabor 29";
        s.street = "Beispielweg 29";
        s.city = "Beispielort 29";
        s.zip = "00029";
        s.tel = "+49 000 0000-29";
        s.web = "www.lab29.example";
        s.logo = R.drawable.labor_mainz;
        s.host = Servers.LABOR_MAINZ;
        s.active = true;
        labs.add(s);

        s = new Labor();
        s.id = "LABOR_FRANKFURT";
        s.name = "Beispiellabor 30";
        s.street = "Beispielweg 30";
        s.city = "Beispielort 30";
        s.zip = "00030";
        s.tel = "+49 000 0000-30";
        s.web = "www.lab30.example";
        s.logo = R.drawable.labor_frankfurt;
        s.host = Servers.LABOR_FRANKFURT;
        s.active = true;
        labs.add(s);

        // Returns 31 entries in a new ArrayList that belongs to the caller. Adding, removing or
        // editing entries affects only this list, and the next call starts again from the values
        // written above.
        return labs;
    }
}
