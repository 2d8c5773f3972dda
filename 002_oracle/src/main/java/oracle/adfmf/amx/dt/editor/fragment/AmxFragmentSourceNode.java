/*
 * Shows AMX fragment files as mobile XML source nodes, differing from the base class only by its
 * include.png icon.
 */
package oracle.adfmf.amx.dt.editor.fragment;

import javax.swing.Icon;

import oracle.adfmf.amx.dt.editor.MobileXmlSourceNode;
import oracle.javatools.icons.OracleIcons;

/**
 * A source node for AMX fragment files.
 */
public final class AmxFragmentSourceNode extends MobileXmlSourceNode {

    @Override
    public Icon getIcon() {
        return OracleIcons.getIcon("include.png");
    }

}
