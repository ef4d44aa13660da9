#!/usr/bin/env python3
"""The Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

- unpacks every AAR that Maven resolved (target/aar-runtime.txt, target/aar-test.txt) and puts its classes on
  the class path (target/classes, or target/test-classes for test-only AARs), rewriting the old support-library
  names in SmartRefreshLayout's class files to their AndroidX names (what a jetifier does);
- runs Debian's aapt (v1) over src/main/res and the AARs' res, linked against framework-res.apk: the resources
  package target/resources.ap_ and the app's R;
- writes an R class for each library package from its R.txt with the app's final ids;
- writes Robolectric's test_config.properties.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
PACKAGE = 'com.tortelor.userapp'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
GEN = os.path.join(TARGET, 'generated-sources/r')

SUPPORT = [  # old support-library name prefix -> AndroidX name prefix
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v4/widget/', 'androidx/core/widget/'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/graphics/', 'androidx/core/graphics/'),
    ('android/support/v4/app/', 'androidx/fragment/app/'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/design/widget/', 'com/google/android/material/appbar/'),
    ('android/support/annotation/', 'androidx/annotation/'),
]


def aars(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def jetify_utf8(s):
    for old, new in SUPPORT:
        s = s.replace(old, new)
    return s


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    if b'android/support/' not in data:
        return data
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    i, n = 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = jetify_utf8(data[i + 3:i + 3 + length].decode('utf-8', 'surrogatepass')).encode('utf-8', 'surrogatepass')
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            n += 1 if tag in (5, 6) else 0
        n += 1
    return bytes(out) + data[i:]


def unpack_classes(jar_bytes, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as jar:
        for entry in jar.infolist():
            if entry.is_dir() or entry.filename.upper().startswith('META-INF/'):
                continue
            data = jar.read(entry)
            if entry.filename.endswith('.class'):
                data = jetify(data)
            path = os.path.join(dest, entry.filename)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)


def unpack(aar_list, classes_dir):
    """Unpacks each AAR once; returns their folders in Maven's order."""
    dirs = []
    for aar in aar_list:
        folder = os.path.join(TARGET, 'aar', os.path.basename(aar)[:-4])
        stamp = os.path.join(folder, '.unpacked')
        if not os.path.exists(stamp) or not os.path.exists(os.path.join(classes_dir, '.' + os.path.basename(folder))):
            shutil.rmtree(folder, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(folder)
                for name in z.namelist():
                    if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                        unpack_classes(z.read(name), classes_dir)
            os.makedirs(classes_dir, exist_ok=True)
            open(os.path.join(classes_dir, '.' + os.path.basename(folder)), 'w').close()
            open(stamp, 'w').close()
        dirs.append(folder)
    return dirs


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { a, b }'."""
    symbols = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(package, lib_symbols, app_symbols):
    types = {}
    for (kind, name) in lib_symbols:
        if (kind, name) in app_symbols:
            java_type, value = app_symbols[(kind, name)]
            types.setdefault(kind, []).append('        public static final %s %s = %s;' % (java_type, name, value))
    lines = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(types):
        lines += ['    public static final class %s {' % kind] + sorted(types[kind]) + ['    }']
    lines.append('}')
    path = os.path.join(GEN, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    runtime = aars('aar-runtime.txt')
    runtime_dirs = unpack(runtime, classes)
    unpack([a for a in aars('aar-test.txt') if a not in runtime], test_classes)

    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    symbols_dir = os.path.join(TARGET, 'symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '-J', GEN, '-F', os.path.join(TARGET, 'resources.ap_'), '--output-text-symbols', symbols_dir,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for folder in runtime_dirs:
        if os.path.isdir(os.path.join(folder, 'res')):
            cmd += ['-S', os.path.join(folder, 'res')]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')

    app_symbols = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    done = {PACKAGE}
    for folder in runtime_dirs:
        r_txt, manifest = os.path.join(folder, 'R.txt'), os.path.join(folder, 'AndroidManifest.xml')
        if not (os.path.exists(r_txt) and os.path.exists(manifest)):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        if package not in done:
            done.add(package)
            write_library_r(package, read_symbols(r_txt), app_symbols)

    config = os.path.join(test_classes, 'com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (MANIFEST, os.path.join(TARGET, 'resources.ap_'), assets, PACKAGE))


main()
