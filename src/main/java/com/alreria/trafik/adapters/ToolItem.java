/*
 * One tile of the tools grid: its title and the name of its drawable, which VehicleAdapter
 * resolves by name.
 */
package com.alreria.trafik.adapters;

public class ToolItem {
    String title;
    String image;

    public ToolItem(String title, String image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
