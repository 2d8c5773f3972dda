/*
 * Collects the names of the libraries passed to visit into two insertion-ordered sets: one for
 * library adapters and library nodes, and one for add-in libraries. Any other kind of library is
 * ignored. Both getters return the live sets, so names added by later visits also show up in sets
 * that were already handed out.
 */
package oracle.adfmf.framework.dt.deploy.commonbuild;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.jdeveloper.library.AddinLibrary;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryAdapter;
import oracle.jdeveloper.library.JLibraryNode;

public class LibraryContributorVisitor
  implements GetLibrariesSelectedForDeployment
{
  public LibraryContributorVisitor()
  {
    super();
  }

  @Override
  public void visit(JLibrary contributed)
  {
    if ( ( contributed instanceof JLibraryAdapter ) || ( contributed instanceof JLibraryNode ) )
    {
      // library adapters and library nodes are tracked as libraries for deployment
      _librariesSelectedForDeployment.add( contributed.getName() );
    }
    else if ( contributed instanceof AddinLibrary )
    {
      // add in libraries are tracked separately
      _addinLibrariesSelectedForDeployment.add( contributed.getName() );
    }
  }

  @Override
  public Set<String> getLibraries()
  {
    return _librariesSelectedForDeployment;
  }

  @Override
 public Set<String> getAddinLibraries()
  {
    return _addinLibrariesSelectedForDeployment;
  }

  /**
   * LinkedHashSet drops a repeated name and keeps the order of first visit.
   */
  private final Set<String> _librariesSelectedForDeployment =
      new LinkedHashSet<String>();
  private final Set<String> _addinLibrariesSelectedForDeployment =
      new LinkedHashSet<String>();

}
