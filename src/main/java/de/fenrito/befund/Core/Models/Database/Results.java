/*
 * Filled by Database.Results.GetResults; pgs names a file in the app's files directory.
 */
package de.fenrito.befund.Core.Models.Database;

/**
 * One row of the results table.
 */
public class Results {
    public String pgs;
}
