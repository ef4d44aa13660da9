package com.tortelor.userapp.network.bean.data;

/**
 * Fixed local data for the demo lists. image and images are drawable resource ids; a row uses
 * either the single image or the image array, depending on the constructor.
 */
public class HomeData {
    private int image;
    private int[] images;
    private String name;
    private String price;
    private String oldPrice;
    private String salesCount;

    public HomeData(int image, String name, String price, String oldPrice, String salesCount) {
        this.image = image;
        this.name = name;
        this.price = price;
        this.oldPrice = oldPrice;
        this.salesCount = salesCount;
    }

    public HomeData(int[] images, String name, String price, String oldPrice, String salesCount) {
        this.images = images;
        this.name = name;
        this.price = price;
        this.oldPrice = oldPrice;
        this.salesCount = salesCount;
    }

    public int getImage() {
        return image;
    }

    public int[] getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getSalesCount() {
        return salesCount;
    }
}
