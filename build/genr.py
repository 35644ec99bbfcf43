"""Writes each library's R.java from its own R.txt with the values of the app's R.txt, as the Android build does.
usage: genr.py <app R.txt> <gen dir> <unpacked AARs dir> [<stub res dir>]
The packages named in r-packages.txt beside the stub res dir get an R of the stub resources."""
import os, re, sys
app_txt, gen, aars = sys.argv[1:4]
stub_res = sys.argv[4] if len(sys.argv) > 4 else None
vals = {}
for line in open(app_txt):
    t, typ, name, v = line.rstrip('\n').split(' ', 3)
    vals[(typ, name)] = (t, v)

def write(pkg, keys):
    by = {}
    for typ, name in keys:
        if (typ, name) in vals:
            by.setdefault(typ, []).append(name)
    out = [f'package {pkg};', 'public final class R {']
    for typ in sorted(by):
        out.append(f'  public static final class {typ} {{')
        for name in by[typ]:
            t, v = vals[(typ, name)]
            out.append(f'    public static {t} {name} = {v};' if t == 'int' else f'    public static int[] {name} = {v};')
        out.append('  }')
    out.append('}')
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(out) + '\n')

def keys_of(txt):
    return [tuple(l.split(' ', 3)[1:3]) for l in open(txt) if l.strip()]

seen = set()
for n in sorted(os.listdir(aars)):
    txt, man = os.path.join(aars, n, 'R.txt'), os.path.join(aars, n, 'AndroidManifest.xml')
    if not (os.path.isfile(txt) and os.path.isfile(man)) or os.path.getsize(txt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
    if pkg not in seen:
        seen.add(pkg); write(pkg, keys_of(txt))
rpk = stub_res and os.path.join(os.path.dirname(stub_res.rstrip('/')), 'r-packages.txt')
if rpk and os.path.isfile(rpk):
    names = set()
    for root, _, files in os.walk(stub_res):
        for f in files:
            p = os.path.join(root, f)
            if os.path.basename(root).startswith('values') and f.endswith('.xml'):
                for typ, name in re.findall(r'<(\w+)[^>]*\bname="([^"]+)"', open(p, encoding='utf-8').read()):
                    typ = {'item': 'id', 'declare-styleable': 'styleable'}.get(typ, typ)
                    names.add((typ, name.replace('.', '_')))
            elif f.endswith(('.xml', '.png', '.jpg', '.9.png')):
                names.add((os.path.basename(root).split('-')[0], f.split('.')[0]))
            if f.endswith('.xml'):
                names.update(('id', i) for i in re.findall(r'@\+id/(\w+)', open(p, encoding='utf-8').read()))
    for pkg in open(rpk).read().split():
        write(pkg, sorted(names))
