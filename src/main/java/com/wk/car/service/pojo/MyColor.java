/*
 * Pairs a body colour's display name with its colour value; both are set once in the constructor
 * and, with no setters, stay fixed afterwards.
 */
package com.wk.car.service.pojo;

/**
 * Description 车身颜色：名称和色值（如 "#FFFFFF"）
 */
public class MyColor {
    private String name;
    private String color;

    public MyColor(String name, String color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
