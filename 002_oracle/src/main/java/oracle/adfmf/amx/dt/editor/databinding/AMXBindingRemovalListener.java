/*
 * Listens to the AMX XML model and, after elements are deleted, prunes the page definition in
 * stages. It collects the ids the deleted nodes referred to and keeps only those the remaining
 * page no longer uses. It then widens that set with the bindings those bindings refer to, and
 * narrows it again by what surviving page-definition entries still use. Finally it removes the
 * bindings and drops the variable entries that only they displayed. Binding ids are found
 * textually by one pattern shared by every step.
 */
package oracle.adfmf.amx.dt.editor.databinding;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.adfdt.model.ide.managers.PageDefinitionManager;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Removes from the page definition the bindings that deleted AMX elements referred to
 * (#{bindings.ID...}), and the bindings that those referred to, once nothing left in the page or in
 * the page definition's other entries refers to them, with the variables that only they showed.
 * Undo and redo are left alone.
 */
public final class AMXBindingRemovalListener extends XmlModelAdapter {

    @Override
    public void modelChanged(XmlModelEvent event) {
        if (event == null || event.isInUndoOrRedo()) {
            return;
        }
        // Without change details there is no way to know which nodes went away, so nothing is
        // touched.
        NodeChangeDetails details = event.getNodeChangeDetails();
        if (details == null || NodeChangeDetails.NO_DETAILS_AVAILABLE.equals(details)) {
            return;
        }
        Set<String> removedIds = new HashSet<String>();
        // Each removed node is scanned with its whole subtree, so deleting a container also counts
        // the ids used by its children.
        for (Node removed : details.getRemovedNodes()) {
            collectBindingIds(removed, removedIds);
        }
        if (removedIds.isEmpty()) {
            return;
        }
        AbstractModel model = event.getModel();
        Set<String> usedIds = new HashSet<String>();
        // The whole remaining document is scanned. For example, if another component still has
        // #{bindings.dept.inputValue}, then "dept" is dropped from the candidates and its binding
        // stays.
        collectBindingIds(model.getDocument().getDocumentElement(), usedIds);
        removedIds.removeAll(usedIds);
        if (removedIds.isEmpty()) {
            return;
        }
        // The page definition is found through the IDE context of the model. The cast assumes the
        // model's context is a JDevXmlContext.
        PageDefinition pageDef =
            PageDefinitionManager.findPageDefinition(((JDevXmlContext)model.getContext()).createContext());
        if (pageDef == null) {
            return;
        }
        Map<String, BaseElementObject> bindings = new HashMap<String, BaseElementObject>();
        // the bindings that the removed ones refer to (a method's NamedData values) go with them, unless the page uses them
        for (Set<String> ids = removedIds; !ids.isEmpty(); ) {
            Set<String> referred = new HashSet<String>();
            for (String id : ids) {
                BaseElementObject binding = ADFBindingUtils.locateBaseObjectById(id, pageDef);
                if (binding != null) {
                    bindings.put(id, binding);
                    collectBindingIds(binding.getElement(), referred);
                }
            }
            referred.removeAll(usedIds);
            referred.removeAll(bindings.keySet());
            ids = referred;
        }
        // a binding that the page definition's other entries still use stays, and so do the bindings it uses
        Set<String> usedByPageDef;
        // The scan covers the entries of each top-level section of the page definition
        // (grandchildren of its root), excluding those about to be removed. When a binding is
        // spared, it leaves the removing set on the next pass and its own references count as
        // used. The loop therefore repeats until removeAll changes nothing.
        do {
            Set<Node> removing = new HashSet<Node>();
            for (BaseElementObject binding : bindings.values()) {
                removing.add(binding.getElement());
            }
            usedByPageDef = new HashSet<String>();
            for (Node s = pageDef.getElement().getFirstChild(); s != null; s = s.getNextSibling()) {
                for (Node e = s.getFirstChild(); e != null; e = e.getNextSibling()) {
                    if (!removing.contains(e)) {
                        collectBindingIds(e, usedByPageDef);
                    }
                }
            }
        } while (bindings.keySet().removeAll(usedByPageDef));
        Set<String> variables = new HashSet<String>();
        for (BaseElementObject binding : bindings.values()) {
            // Variable names are read before the element is removed, because afterwards the
            // binding's Item values are gone.
            collectVariableNames(binding.getElement(), variables);
            pageDef.removeElementObject(binding);
        }
        // the variables that only the removed bindings showed (a parameter's METHOD_PARAMETER) go with them
        Set<String> usedVariables = new HashSet<String>();
        // Scanning after the removals means only variables still shown by surviving bindings are
        // kept.
        collectVariableNames(pageDef.getElement(), usedVariables);
        variables.removeAll(usedVariables);
        // The variables iterator is looked up only when some variable became unused.
        BaseElementObject iterator = variables.isEmpty() ? null : pageDef.findElementObject("variables");
        if (iterator != null) {
            for (Node v = iterator.getElement().getFirstChild(), next; v != null; v = next) {
                // The next sibling is taken before any removal, because removeChild detaches v and
                // its sibling link could no longer be followed.
                next = v.getNextSibling();
                if (v instanceof Element && variables.contains(((Element)v).getAttribute("Name"))) {
                    iterator.getElement().removeChild(v);
                }
            }
            pageDef.save();
        }
    }

    /**
     * Adds the names of the variables that the bindings on the variables iterator in node and its
     * descendants show (their AttrNames items).
     */
    static void collectVariableNames(Node node, Set<String> names) {
        // Text, comment and other non-element nodes carry no attributes and are ignored.
        if (!(node instanceof Element)) {
            return;
        }
        if ("variables".equals(((Element)node).getAttribute("IterBinding"))) {
            // The wildcard namespace matches Item elements whatever namespace the page definition
            // uses. Because the search includes all descendants and recursion also continues
            // below, repeats can occur, but the set absorbs them.
            NodeList items = ((Element)node).getElementsByTagNameNS("*", "Item");
            for (int i = 0; i < items.getLength(); i++) {
                names.add(((Element)items.item(i)).getAttribute("Value"));
            }
        }
        for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling()) {
            collectVariableNames(c, names);
        }
    }

    /**
     * Adds the ids of the bindings that the attributes of node and its descendants refer to.
     */
    static void collectBindingIds(Node node, Set<String> ids) {
        if (!(node instanceof Element)) {
            return;
        }
        NamedNodeMap attrs = node.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            // Every attribute value is scanned and all matches are kept, so
            // "#{bindings.a.inputValue} #{bindings.b.label}" adds both "a" and "b".
            Matcher m = _BINDING_REF.matcher(((Attr)attrs.item(i)).getValue());
            while (m.find()) {
                ids.add(m.group(1));
            }
        }
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            collectBindingIds(children.item(i), ids);
        }
    }

    /**
     * \w+ stops at the first non-word character, so "bindings.dept.inputValue" and
     * "bindings.dept[0]" both yield "dept".
     */
    private static final Pattern _BINDING_REF = Pattern.compile("bindings\\.(\\w+)");
}
