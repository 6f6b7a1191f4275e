#!/usr/bin/env python3
"""Android build step for Maven (generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their classes go to
target/classes or target/test-classes, their resources are rewritten for Debian's aapt1; then one
aapt call makes the R classes (app package and every library package) and the resource apk, and
Robolectric's test_config.properties is written.
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(base, 'target')
android = os.path.join(target, 'android')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'norsaria.driver.mobileapp'
MANIFEST = os.path.join(base, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(base, 'src/main/res')


def unpack_jar(data, dest):
    with zipfile.ZipFile(data) as z:
        for n in z.namelist():
            if n.endswith('/') or n == 'module-info.class' or n.endswith('/module-info.class'):
                continue
            if n.startswith('META-INF/') and not n.endswith('.kotlin_module'):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(z.read(n))


def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m is not None and int(m.group(1)) >= 30


def unpack_aars(kind, classes_dir, libs):
    src = os.path.join(target, 'aars', kind)
    if not os.path.isdir(src):
        return
    for aar in sorted(os.listdir(src)):
        if not aar.endswith('.aar'):
            continue
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(src, aar)) as z:
            import io
            names = z.namelist()
            for n in names:
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    unpack_jar(io.BytesIO(z.read(n)), classes_dir)
            res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
            pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            if not res and not rtxt.strip():
                continue
            dest = os.path.join(android, 'aar-res', name)
            for n in res:
                folder = n.split('/')[1]
                if too_new(folder):
                    continue
                out = os.path.join(dest, n[4:])
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, 'wb') as f:
                    f.write(z.read(n))
            if rtxt.strip():
                libs.append((pkg, dest if res else None))


MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)


def rewrite(res_dirs):
    macros = {}
    files = []
    for d in res_dirs:
        for root, _, names in os.walk(d):
            files += [os.path.join(root, n) for n in names if n.endswith('.xml')]
    texts = {}
    for f in files:
        t = open(f, encoding='utf-8').read()
        for m in MACRO.finditer(t):
            macros[m.group(1)] = m.group(2).strip()
        texts[f] = t
    for k in list(macros):
        for _ in range(5):
            macros[k] = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), macros[k])
    for f, t in texts.items():
        o = t
        t = MACRO.sub('', t)
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
        t = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
        if '/values' in f:
            t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
            if '<declare-styleable name="ColorStateListItem">' in t:
                t = t.replace('<declare-styleable name="ColorStateListItem">',
                              '<attr name="android_lStar" format="float"/>\n    <declare-styleable name="ColorStateListItem">')
        else:
            t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
        if t != o:
            with open(f, 'w', encoding='utf-8') as w:
                w.write(t)
    return files


def write_ids(files, declared_dir):
    ids = set()
    for f in files:
        t = open(f, encoding='utf-8').read()
        ids.update(re.findall(r'"@\+?id/([\w.]+)"', t))
        ids.update(re.findall(r'>@\+?id/([\w.]+)<', t))
    vals = os.path.join(declared_dir, 'values')
    os.makedirs(vals, exist_ok=True)
    with open(os.path.join(vals, 'ids.xml'), 'w') as w:
        w.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            w.write(f'    <item type="id" name="{i}"/>\n')
        w.write('</resources>\n')


def main():
    shutil.rmtree(android, ignore_errors=True)
    os.makedirs(android)
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    libs = []
    unpack_aars('main', classes, libs)
    unpack_aars('test', test_classes, [])
    res_dirs = [APP_RES] if os.path.isdir(APP_RES) else []
    res_dirs += [d for _, d in libs if d]
    files = rewrite([d for d in res_dirs if d != APP_RES])
    for root, _, names in os.walk(APP_RES):
        files += [os.path.join(root, n) for n in names if n.endswith('.xml')]
    ids_dir = os.path.join(android, 'ids')
    write_ids(files, ids_dir)
    r_dir = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(android, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST]
    for d in res_dirs + [ids_dir]:
        cmd += ['-S', d]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = sorted({p for p, _ in libs if p != PACKAGE})
    cmd += ['-I', FRAMEWORK, '-J', r_dir, '--custom-package', PACKAGE,
            '--extra-packages', ':'.join(extra), '-F', apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    cfg = os.path.join(test_classes, 'com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as w:
        w.write(f'android_merged_manifest={MANIFEST}\n')
        w.write(f'android_resource_apk={apk}\n')
        w.write(f'android_custom_package={PACKAGE}\n')


main()
