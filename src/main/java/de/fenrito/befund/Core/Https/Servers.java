/*
 * Each constant carries its base URL in url, and callers append a path such as key_exchange or faq
 * to it directly, so every value must end with a slash. Request builds addresses as url +
 * controller + "/" + action, and Settings reaches a lab's server through the lab's host.
 */
package de.fenrito.befund.Core.Https;

/**
 * The lab servers, each with its base address. LIS_SIMULATOR is the simulator in stubs/, on this
 * machine.
 */
public enum Servers {
    /**
     * The only entry on plain HTTP instead of HTTPS.
     */
    LIS_SIMULATOR("http://localhost:8443/"),
    LABOR_HEIDELBERG("https://lis.lab01.example/"),
    LABOR_LUDWIGSBURG("https://lis.lab02.example/"),
    LABOR_ULM("https://lis.lab03.example/"),
    LABOR_AACHEN("https://lis.lab04.example/"),
    LABOR_BERLIN("https://lis.lab05.example/"),
    LABOR_COTTBUS("https://lis.lab06.example/"),
    LABOR_DESSAU("https://lis.lab07.example/"),
    LABOR_DORTMUND("https://lis.lab08.example/"),
    LABOR_DRESDEN("https://lis.lab09.example/"),
    LABOR_ERFURT("https://lis.lab10.example/"),
    LABOR_ESSEN("https://lis.lab11.example/"),
    LABOR_FREIBURG("https://lis.lab12.example/"),
    LABOR_HANNOVER("https://lis.lab13.example/"),
    LABOR_KARLSRUHE("https://lis.lab14.example/"),
    LABOR_LEIPZIG("https://lis.lab15.example/"),
    LABOR_MOENCHENGLADBACH("https://lis.lab16.example/"),
    LABOR_MUENCHEN("https://lis.lab17.example/"),
    LABOR_MUENSTER("https://lis.lab18.example/"),
    LABOR_NUERBERG("https://lis.lab19.example/"),
    LABOR_PASSAU("https://lis.lab20.example/"),
    LABOR_RAVENSBURG("https://lis.lab21.example/"),
    LABOR_ROSENHEIM("https://lis.lab22.example/"),
    LABOR_SCHWEINFURT("https://lis.lab23.example/"),
    LABOR_SCHWERIN("https://lis.lab24.example/"),
    LABOR_STRALSUND("https://lis.lab25.example/"),
    LABOR_SUHL("https://lis.lab26.example/"),
    LABOR_KASSEL("https://lis.lab27.example/"),
    /**
     * A constant separate from LABOR_HANNOVER, with its own address.
     */
    LABOR_HANNOVER_MLM("https://lis.lab28.example/"),
    LABOR_MAINZ("https://lis.lab29.example/"),
    LABOR_FRANKFURT("https://lis.lab30.example/");

    /**
     * Base URL including the trailing slash, set once by the constructor.
     */
    public final String url;

    Servers(String url) {
        this.url = url;
    }
}
