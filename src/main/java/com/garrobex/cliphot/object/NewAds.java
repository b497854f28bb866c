/*
 * Plain data holder for an ad entry; toString joins three fields without separators.
 */
package com.garrobex.cliphot.object;

public class NewAds {
    public String description;
    public boolean is_show;
    public String link;
    public String thumbnail;


    @Override
    public String toString() {
        return description + thumbnail + link;
    }
}
