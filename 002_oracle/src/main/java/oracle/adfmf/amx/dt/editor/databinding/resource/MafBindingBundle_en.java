package oracle.adfmf.amx.dt.editor.databinding.resource;

//MafBindingBundle resource getter for en locale.
public class MafBindingBundle_en extends MafBindingBundle {
}
