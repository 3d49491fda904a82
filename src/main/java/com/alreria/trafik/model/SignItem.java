/*
 * One traffic sign, known only by the name of its image.
 */
package com.alreria.trafik.model;

public class SignItem {
    String imageName;

    public SignItem(String imageName) {
        this.imageName = imageName;
    }

    public String getImageName() {
        return imageName;
    }
}
