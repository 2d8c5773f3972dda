/*
 * Collects the page-generation settings of one data object as a mutable bean. Only the name is
 * fixed. Both display titles start as the name and the layout starts as "list-form". Create,
 * update, delete and quick search start on, and samePage starts off, so a freshly built object
 * asks for full pages. The attributes shown on pages sit in one live list that addAttribute fills.
 * An optional parent may point to another UIDataObjectInfo.
 */
package oracle.maf.impl.cdm.dt.model;

import java.util.ArrayList;
import java.util.List;

/**
 * How the pages of one data object are generated: layout, titles, the attributes shown in list
 * rows, the list divider, and which operations the pages offer.
 */
public class UIDataObjectInfo {

    private final String name;
    /**
     * Only stored and returned here; nothing in this class follows the link or checks for cycles.
     */
    private UIDataObjectInfo parent;
    /**
     * Kept in insertion order. getAttributeDefs returns this list itself, so adding through it is
     * the same as calling addAttribute.
     */
    private final List<UIAttributeInfo> attributeDefs = new ArrayList<UIAttributeInfo>();
    private String layoutStyle = "list-form";
    private String displayTitleSingular;
    private String displayTitlePlural;
    /**
     * listAttribute1 to listAttribute4 are plain strings that are null until set. Nothing here
     * checks them against attributeDefs.
     */
    private String listAttribute1;
    private String listAttribute2;
    private String listAttribute3;
    private String listAttribute4;
    /**
     * dividerAttribute and dividerMode are likewise unchecked strings, both null by default.
     */
    private String dividerAttribute;
    private String dividerMode;
    private boolean create = true;
    private boolean update = true;
    private boolean delete = true;
    /**
     * The only operation flag that starts false.
     */
    private boolean samePage;
    private boolean hasQuickSearch = true;

    /**
     * Passing null leaves the name and both display titles null.
     */
    public UIDataObjectInfo(String name) {
        this.name = name;
        this.displayTitleSingular = name;
        this.displayTitlePlural = name;
    }

    public String getName() {
        return name;
    }

    public UIDataObjectInfo getParent() {
        return parent;
    }

    public void setParent(UIDataObjectInfo parent) {
        this.parent = parent;
    }

    public List<UIAttributeInfo> getAttributeDefs() {
        return attributeDefs;
    }

    public void addAttribute(UIAttributeInfo attr) {
        attributeDefs.add(attr);
    }

    public String getLayoutStyle() {
        return layoutStyle;
    }

    public void setLayoutStyle(String layoutStyle) {
        this.layoutStyle = layoutStyle;
    }

    public String getDisplayTitleSingular() {
        return displayTitleSingular;
    }

    public void setDisplayTitleSingular(String value) {
        this.displayTitleSingular = value;
    }

    public String getDisplayTitlePlural() {
        return displayTitlePlural;
    }

    public void setDisplayTitlePlural(String value) {
        this.displayTitlePlural = value;
    }

    public String getListAttribute1() {
        return listAttribute1;
    }

    public void setListAttribute1(String value) {
        this.listAttribute1 = value;
    }

    public String getListAttribute2() {
        return listAttribute2;
    }

    public void setListAttribute2(String value) {
        this.listAttribute2 = value;
    }

    public String getListAttribute3() {
        return listAttribute3;
    }

    public void setListAttribute3(String value) {
        this.listAttribute3 = value;
    }

    public String getListAttribute4() {
        return listAttribute4;
    }

    public void setListAttribute4(String value) {
        this.listAttribute4 = value;
    }

    public String getDividerAttribute() {
        return dividerAttribute;
    }

    public void setDividerAttribute(String dividerAttribute) {
        this.dividerAttribute = dividerAttribute;
    }

    public String getDividerMode() {
        return dividerMode;
    }

    public void setDividerMode(String dividerMode) {
        this.dividerMode = dividerMode;
    }

    public boolean isCreate() {
        return create;
    }

    public void setCreate(boolean create) {
        this.create = create;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean isSamePage() {
        return samePage;
    }

    public void setSamePage(boolean samePage) {
        this.samePage = samePage;
    }

    public boolean isHasQuickSearch() {
        return hasQuickSearch;
    }

    public void setHasQuickSearch(boolean hasQuickSearch) {
        this.hasQuickSearch = hasQuickSearch;
    }
}
