/*
 * Builds the EL property list offered for a binding: the predefined action-binding entries plus
 * one extra operationEnabled property, returned as a new array on each call.
 */
package oracle.adfmf.amx.dt.editor.databinding.insight;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.adfdt.model.ide.insight.InsightUtils;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.insight.InsightPropertiesProvider;
import oracle.ide.Context;
import oracle.ide.model.Displayable;
import oracle.jdeveloper.el.DefaultProperty;

public final class SearchActionInsightProvider implements InsightPropertiesProvider {
    /**
     * Keeps nothing from the context or binding, so every binding gets the same property list.
     */
    public void initProvider(Context context, ControlBinding controlBinding) {}

    public Displayable[] getElProperties() {
        List<Displayable> ret = new ArrayList<Displayable>();

        Collection<Displayable> actionBindingEntries =
            InsightUtils.getPredefinedELProperties("action");
        ret.addAll(actionBindingEntries);

        // Added after the predefined entries, so operationEnabled is the last element of the
        // returned array.
        ret.add(new DefaultProperty("operationEnabled"));

        return ret.toArray(new Displayable[ret.size()]);
    }
}
