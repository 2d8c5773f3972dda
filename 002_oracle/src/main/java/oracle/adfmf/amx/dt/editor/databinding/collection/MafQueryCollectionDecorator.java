/*
 * Ties editability of query parameters to a flag fixed at construction. True means implicit view
 * criteria, so parameters can be added and removed.
 */
package oracle.adfmf.amx.dt.editor.databinding.collection;

import oracle.adfdt.ADFDesignTimeContext;

/**
 * Decorator of a query form's parameters. With implicit view criteria the parameters may be
 * added and removed; named criteria fix them.
 */
public class MafQueryCollectionDecorator extends AMXCollectionDecorator {
    public MafQueryCollectionDecorator(ADFDesignTimeContext dtContext, AMXPrimitiveCollection collection,
                                       String summaryDescription, boolean implicitViewCriteria) {
        super(dtContext, collection, summaryDescription);
        _implicitViewCriteria = implicitViewCriteria;
    }

    @Override
    public boolean isEditable() {
        // False for named criteria, whose parameter set cannot be changed here.
        return _implicitViewCriteria;
    }

    private final boolean _implicitViewCriteria;
}
