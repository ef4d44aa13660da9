package com.tortelor.userapp.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RepairsTypeBean {
    @JSONField(name = "id")
    private Integer id;

    @JSONField(name = "name")
    private String name;

    /**
     * Null for a type without sub types.
     */
    @JSONField(name = "children")
    private List<RepairsTypeBean> children;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RepairsTypeBean> getChildren() {
        return children;
    }

    public void setChildren(List<RepairsTypeBean> children) {
        this.children = children;
    }

    /**
     * The wheel pickers draw an item with toString, so an item shows its name.
     */
    @Override
    public String toString() {
        return name;
    }
}
