/*
 * Keeps the page settings of all data objects in one list, returned live so callers fill it
 * directly.
 */
package oracle.maf.impl.cdm.dt.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings for generating pages for data objects.
 */
public class UIGeneratorModel {

    private final List<UIDataObjectInfo> dataObjectInfos = new ArrayList<UIDataObjectInfo>();

    public UIGeneratorModel() {
        super();
    }

    public List<UIDataObjectInfo> getDataObjectInfos() {
        return dataObjectInfos;
    }
}
